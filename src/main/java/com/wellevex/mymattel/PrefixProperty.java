/*
 * Kotlin mutable property reference for the prefix of Prefix, shared through INSTANCE. Both get
 * and set cast the receiver to Prefix, and set also casts the value to String.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import com.wellevex.mymattel.domain.model.Prefix;

public final class PrefixProperty
extends MutablePropertyReference1Impl {
    public static final PrefixProperty INSTANCE = new PrefixProperty();

    public PrefixProperty() {
        super(Prefix.class, "prefix", "getPrefix()Ljava/lang/String;", 0);
    }

    @Override
    public void set(Object receiver, Object value) {
        ((Prefix) receiver).setPrefix((String) value);
    }

    @Override
    public Object get(Object receiver) {
        return ((Prefix) receiver).getPrefix();
    }
}
