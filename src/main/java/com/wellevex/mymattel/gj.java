/*
 * Returns the iterable's size when it is a Collection, and i otherwise, without iterating it.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;

public class gj extends sa {
    public static final int collectionSizeOrDefault(Iterable<?> iterable, int i) {
        Intrinsics.Oooo0O0(iterable, "<this>");
        return iterable instanceof Collection ? ((Collection) iterable).size() : i;
    }
}
