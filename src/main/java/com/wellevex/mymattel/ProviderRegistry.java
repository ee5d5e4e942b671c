/*
 * Holds a map of component descriptors keyed by ProviderKey plus an atomically updated current
 * key; a single default descriptor typed on Object, with a one-element factory list, is built once
 * when the class loads and shared by all instances.
 */
package com.wellevex.mymattel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ProviderRegistry {
    public static final ComponentDescriptor<?, ?, ?> DEFAULT_DESCRIPTOR;

    public final ProviderMap<ProviderKey, ComponentDescriptor<?, ?, ?>> descriptors = new ProviderMap<>();

    public final AtomicReference<ProviderKey> currentKey = new AtomicReference<>();

    static {
        ComponentFactory2 factory = new ComponentFactory2<>(Object.class, Object.class, Object.class, Collections.emptyList(), new o0000O(), null);
        List factories = Collections.singletonList(factory);
        DEFAULT_DESCRIPTOR = new ComponentDescriptor<>(Object.class, Object.class, Object.class, factories, null);
    }

    public ProviderRegistry() {
    }
}
