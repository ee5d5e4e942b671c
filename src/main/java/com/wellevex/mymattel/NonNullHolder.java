/*
 * Holds an ObjectWrapper2 and rejects null at construction with a NullPointerException carrying
 * "null reference".
 */
package com.wellevex.mymattel;

import java.util.Objects;

public final class NonNullHolder {
    public final ObjectWrapper2 inner;

    public NonNullHolder(ObjectWrapper2 objectWrapper2) {
        Objects.requireNonNull(objectWrapper2, "null reference");
        this.inner = objectWrapper2;
    }
}
