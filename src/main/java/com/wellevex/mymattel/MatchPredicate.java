/*
 * Converter that yields true only for a callable member whose visibility is not private and that
 * is visible from the stored descriptor.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities;
public final class MatchPredicate implements Converter3 {
    public final Descriptor2 rule;

    public MatchPredicate(Descriptor2 rule) {
        this.rule = rule;
    }

    @Override
    public Object convert(Object obj) {
        // The input must be a CallableMemberDescriptor, or this cast throws ClassCastException.
        VisibilityOwner member = (CallableMemberDescriptor) obj;
        return !Visibilities.isPrivate(member.getVisibility()) && Visibilities.isVisible(member, this.rule);
    }
}
