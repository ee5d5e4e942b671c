/*
 * Builds a primitive of the recorded class from a key, and subclasses throw
 * GeneralSecurityException when the key cannot be used.
 */
package com.wellevex.mymattel;

import java.security.GeneralSecurityException;

public abstract class PrimitiveBase<PrimitiveT, KeyT> {
    public final Class<PrimitiveT> primitiveClass;

    public PrimitiveBase(Class<PrimitiveT> cls) {
        this.primitiveClass = cls;
    }

    public abstract PrimitiveT createPrimitive(KeyT keyt) throws GeneralSecurityException;
}
