/*
 * Answers buildType by looking the descriptor up in the map given at construction, returning null
 * for absent keys; isEmpty reports whether that map has entries and isTrivial returns the enabled
 * flag.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import java.util.Map;

public final class MapBackedLookup extends TypeFactory {
    public final Map<ClassDescriptor, StateData> entries;
    public final boolean enabled;

    @Override
    public boolean isTrivial() { return enabled; }

    @Override
    public boolean isEmpty() {
        return entries.isEmpty();
    }

    @SuppressWarnings("unchecked")
    public MapBackedLookup(Map<ClassDescriptor, ? extends StateData> map, boolean enabled) {
        // Keeps the caller's map itself, so later changes to it show up in lookups.
        this.entries = (Map<ClassDescriptor, StateData>) map;
        this.enabled = enabled;
    }

    @Override
    public StateData buildType(ClassDescriptor bindingContext) {
        ObjectChecks.checkNotNull(bindingContext, "key");
        return entries.get(bindingContext);
    }
}
