/*
 * Property reference to Prefix's int id, which lets generic Kotlin property code read and write it
 * through the shared INSTANCE.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import com.wellevex.mymattel.domain.model.Prefix;

public final class PrefixIdProperty extends MutablePropertyReference1Impl {

    public static final PrefixIdProperty INSTANCE = new PrefixIdProperty();

    public PrefixIdProperty() {
        super(Prefix.class, "id", "getId()I", 0);
    }

    /**
     * The value must be a Number, and it is narrowed with intValue before setId.
     */
    @Override
    public void set(Object p1, Object p2) {
        ((Prefix) p1).setId(
                ((Number) p2).intValue());
    }

    @Override
    public Object get(Object p1) {
        // Returns the id boxed as an Integer.
        return ((Prefix) p1).getId();
    }


}
