/*
 * Wraps a NativeLoader or a GeneratedExtensionRegistry, null rejected, beside mutable kind,
 * numeric and object fields.
 */
package com.wellevex.mymattel;

import java.util.Objects;

public final class TaggedValue {
    public int kind;
    public long numericValue;
    public Object objectValue;
    public final Object value;

    public TaggedValue(NativeLoader loader) {
        Objects.requireNonNull(loader);
        this.value = loader;
    }

    public TaggedValue(GeneratedExtensionRegistry registry) {
        Objects.requireNonNull(registry);
        this.value = registry;
    }
}
