/*
 * Search filter that records, in a holder the caller passes in, the first descriptor the predicate
 * accepts. canAccept returns true only while the holder is empty. accept tests and stores a
 * candidate only under the same condition. next returns the stored descriptor, or null if none
 * matched, and the caller can also read the result from the holder after the search.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.jvm.internal.Intrinsics;

public final class PredicateSeedIterator extends PrefixComparisonUtil.SearchFilter {
    public final StringRef<CallableMemberDescriptor> holder;
    public final UnaryFunction<CallableMemberDescriptor, Boolean> predicate;

    @Override
    public boolean canAccept(Object current) {
        Intrinsics.checkNotNullParameter((CallableMemberDescriptor) current, "current");
        return holder.value == null;
    }

    @Override
    public Object next() {
        return (CallableMemberDescriptor) holder.value;
    }

    @Override
    public void accept(Object current) {
        CallableMemberDescriptor descriptor = (CallableMemberDescriptor) current;
        Intrinsics.checkNotNullParameter(descriptor, "current");
        // Checking the holder first keeps the earliest match and skips calling the predicate once
        // one has been found.
        if (holder.value == null && predicate.convert(descriptor).booleanValue()) {
            holder.value = descriptor;
        }
    }

    @SuppressWarnings("unchecked")
    public PredicateSeedIterator(StringRef<CallableMemberDescriptor> holder2, UnaryFunction<? super CallableMemberDescriptor, Boolean> predicate2) {
        this.holder = holder2;
        this.predicate = (UnaryFunction<CallableMemberDescriptor, Boolean>) predicate2;
    }
}
