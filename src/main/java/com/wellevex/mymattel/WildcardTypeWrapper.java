/*
 * Wraps a reflected wildcard type so that callers can reach its single bound. getDelegate takes a
 * lower bound first, and otherwise an upper bound other than Object. It wraps that bound as a
 * primitive, array, wildcard or simple type wrapper, and returns null for an unbounded wildcard.
 * The wrapper has no annotations.
 */
package com.wellevex.mymattel;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;

public final class WildcardTypeWrapper extends TypeKey implements ExtendedSource {
    /**
     * Kotlin's shared empty list, so getChildren always returns an empty collection.
     */
    public final Collection<ItemContainer> annotations = EmptyList.INSTANCE;
    public final WildcardType reflectType;

    /**
     * For ? extends Number the first upper bound is Number, so this returns true, while ? and ?
     * super T have Object as their upper bound and return false. An empty bounds array gives null
     * from firstOrNull, which also returns true.
     */
    public final boolean isActive() {
        Type[] upperBounds = this.reflectType.getUpperBounds();
        Intrinsics.checkNotNullExpressionValue(upperBounds, "reflectType.upperBounds");
        return !Intrinsics.areEqual(ArrayUtils.firstOrNull(upperBounds), (Object) Object.class);
    }

    public Collection<ItemContainer> getChildren() {
        return this.annotations;
    }

    public DataModel getDelegate() {
        Type component;
        DataModel dataModel;
        Type[] upperBounds = this.reflectType.getUpperBounds();
        Type[] lowerBounds = this.reflectType.getLowerBounds();
        // A wildcard with more than one bound in either direction is rejected before any wrapping.
        if (upperBounds.length > 1 || lowerBounds.length > 1) {
            throw new UnsupportedOperationException(Intrinsics.stringPlus("Wildcard types with many bounds are not yet supported: ", this.reflectType));
        }
        // A lower bound takes priority, so for ? super Integer the delegate wraps Integer and the
        // upper bound is ignored.
        if (lowerBounds.length == 1) {
            Object single = ArrayUtils.singleElement(lowerBounds);
            Intrinsics.checkNotNullExpressionValue(single, "lowerBounds.single()");
            if ((component = (Type) single) instanceof Class) {
                Class cls = (Class) component;
                if (cls.isPrimitive()) {
                    return new PrimitiveTypeWrapper(cls);
                }
            }
            // A generic array such as T[] and an array class such as int[] both become
            // ArrayTypeWrapper, and primitives were already handled just above.
            if ((component instanceof GenericArrayType) || ((component instanceof Class) && ((Class) component).isArray())) {
                return new ArrayTypeWrapper(component);
            }
            if (component instanceof WildcardType) {
                return new WildcardTypeWrapper((WildcardType) component);
            }
            return new SimpleTypeWrapper(component);
        } else if (upperBounds.length != 1) {
            return null;
        } else {
            Type component2 = (Type) ArrayUtils.singleElement(upperBounds);
            // Both ? and ? extends Object have Object as their upper bound, so both map to null.
            if (Intrinsics.areEqual(component2, (Object) Object.class)) {
                return null;
            }
            Type ub = component2;
            Intrinsics.checkNotNullExpressionValue(ub, "ub");
            if (ub instanceof Class) {
                Class cls2 = (Class) ub;
                if (cls2.isPrimitive()) {
                    return new PrimitiveTypeWrapper(cls2);
                }
            }
            // The upper bound goes through the same order of checks as the lower-bound branch.
            if ((ub instanceof GenericArrayType) || ((ub instanceof Class) && ((Class) ub).isArray())) {
                dataModel = new ArrayTypeWrapper(ub);
            } else if (ub instanceof WildcardType) {
                dataModel = new WildcardTypeWrapper((WildcardType) ub);
            } else {
                dataModel = new SimpleTypeWrapper(ub);
            }
            return dataModel;
        }
    }

    public final Type getType() {
        return this.reflectType;
    }

    public final boolean isEmpty() {
        return false;
    }

    public WildcardTypeWrapper(WildcardType wildcardType) {
        this.reflectType = wildcardType;
    }
}
