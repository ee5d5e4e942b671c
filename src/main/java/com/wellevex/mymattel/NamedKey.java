/*
 * Key made of a PaymentType and a required non-null label. Two keys are equal when they hold the
 * same PaymentType reference and equal labels, and toString returns only the label.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;

public final class NamedKey {

    public PaymentType parent;
    public String label;

    public NamedKey(PaymentType type, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        parent = type;
        label = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NamedKey)) {
            return false;
        }
        NamedKey key = (NamedKey) other;
        if (parent != key.parent) {
            return false;
        }
        if (!Intrinsics.areEqual(label, key.label)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the parent's hash plus the label's hash, matching equals; a null
        // parent throws NullPointerException here.
        int hash = parent.hashCode() * 31;
        return label.hashCode() + hash;
    }

    @Override
    public String toString() {
        return label;
    }
}
