/*
 * Orders values by the string form of each as a KotlinType, using ListUtils.compareStrings;
 * arguments that are not KotlinType fail the cast.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import java.util.Comparator;

public final class StringKeyComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ListUtils.compareStrings(((KotlinType) t).toString(), ((KotlinType) t2).toString());
    }
}
