/*
 * Mapping function used by DescriptorFilter during recursive mapping: convert casts its argument
 * to OverridableMember, rejects null, and returns takeDifferentParentheses applied to
 * DescriptorFilter.relevantNames and a one-element list holding that member.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterMapper extends Lambda implements Converter3 {
    public static final FilterMapper INSTANCE = new FilterMapper();

    public FilterMapper() {
        super(1);
    }

    @Override
    public Object convert(Object obj) {
        OverridableMember member = (OverridableMember) obj;
        Intrinsics.checkNotNullParameter(member, "");
        DescriptorFilter descriptorFilter = DescriptorFilter.instance;
        return ListSkipMapper.takeDifferentParentheses(DescriptorFilter.relevantNames, ListUtils.listOf(member));
    }
}
