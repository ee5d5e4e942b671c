/*
 * Decides whether a callable member descriptor passes a name filter and, if it does, maps it
 * recursively. filterDescriptor checks the descriptor's name against the inherited allowedNames
 * through the shared instance, then passes the descriptor to DescriptorUtils.mapRecursively with
 * FilterMapper as the mapping function.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DescriptorFilter extends BaseFilter {

    public static final DescriptorFilter instance = new DescriptorFilter();

    public final boolean isAllowedName(FieldName fieldName) {
        return allowedNames.contains(fieldName);
    }

    public static final CallableMemberDescriptor filterDescriptor(CallableMemberDescriptor callableMemberDescriptor) {
        Intrinsics.checkNotNullParameter(callableMemberDescriptor, "functionDescriptor");
        DescriptorFilter descriptorFilter = instance;
        FieldName name = callableMemberDescriptor.getName();
        Intrinsics.checkNotNullExpressionValue(name, "functionDescriptor.name");
        boolean isAllowedName = descriptorFilter.isAllowedName(name);
        // A name outside allowedNames yields null, not a mapped descriptor; a null descriptor or
        // name fails the Intrinsics checks first.
        if (isAllowedName) {
            return (CallableMemberDescriptor) DescriptorUtils.mapRecursively(callableMemberDescriptor, false, FilterMapper.INSTANCE, 1);
        }
        return null;
    }
}
