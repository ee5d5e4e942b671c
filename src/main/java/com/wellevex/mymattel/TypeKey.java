/*
 * Abstract base whose identity is the Type returned by getType. equals, hashCode and toString all
 * rely on it. findChild searches getItems for the first item whose layout resolves to the given
 * name.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Type;

public abstract class TypeKey implements OffersNavigation {
    public abstract Type getType();

    @Override
    public ItemContainer findChild(Annotations annotations) {
        for (ItemContainer obj : getItems()) {
            ItemKey d = obj.getLayout();
            if (Intrinsics.areEqual(d != null ? d.asSingleFqName() : null, annotations)) {
                return obj;
            }
        }
        return null;
    }

    /**
     * Subclasses of different classes are equal when they return equal types.
     */
    public boolean equals(Object other) {
        if (other instanceof TypeKey) {
            if (Intrinsics.areEqual(getType(), ((TypeKey) other).getType())) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        return getType().hashCode();
    }

    /**
     * For example, a subclass named Foo returning String.class prints "Foo: class
     * java.lang.String" with its full class name.
     */
    public String toString() {
        return getClass().getName() + ": " + getType();
    }
}
