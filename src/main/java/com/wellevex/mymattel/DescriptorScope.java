/*
 * Holds one link in a chain of scopes. Each link pairs a provider with its type-parameter bindings
 * and a list of projections, and points to an optional parent. Lookups start at a scope and walk
 * outward through the parents.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Map;

public final class DescriptorScope {
    public final Map<TypeParameterDescriptor, TypeProjection> bindings;
    public final ComponentProvider descriptor;
    public final List<TypeProjection> entries;
    public final DescriptorScope parent;

    /**
     * The marker argument is not read; only the other four values are stored.
     */
    public DescriptorScope(DescriptorScope parent, ComponentProvider descriptor, List list, Map map, DefaultConstructorMarker defaultArgsMarker) {
        this.parent = parent;
        this.descriptor = descriptor;
        this.entries = list;
        this.bindings = map;
    }

    public final boolean containsDescriptor(ComponentProvider descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        if (!Intrinsics.areEqual(this.descriptor, descriptor)) {
            DescriptorScope scope = this.parent;
            // Recurses into the parent chain, and a null parent ends the walk with false. For a
            // chain A whose parent is B, asking A about B's provider fails the equality check at
            // A, then succeeds at B and returns true.
            if (scope == null ? true : !scope.containsDescriptor(descriptor)) {
                return false;
            }
        }
        return true;
    }
}
