/*
 * Kotlin property reference to TypedName.name, shared through INSTANCE; get and set reach the
 * field directly.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class NameProperty extends MutablePropertyReference1Impl {
    public static final NameProperty INSTANCE = new NameProperty();

    @Override
    public void set(Object typedName, Object str) {
        TypedName target = (TypedName) typedName;
        String value = (String) str;
        Objects.requireNonNull(target);
        // A null target or value throws before the field is written.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        target.name = value;
    }

    @Override
    public Object get(Object typedName) {
        return ((TypedName) typedName).name;
    }

    public NameProperty() {
        // Passes the owner class, the property name, its JVM getter signature and flags of 0.
        super(TypedName.class, "name", "getName()Ljava/lang/String;", 0);
    }
}
