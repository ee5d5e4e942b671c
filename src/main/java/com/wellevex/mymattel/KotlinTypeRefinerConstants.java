/*
 * Holds one shared StateSentinel labelled "KotlinTypeRefiner", created once when the class loads.
 */
package com.wellevex.mymattel;

public final class KotlinTypeRefinerConstants {
    public static final StateSentinel KOTLIN_TYPE_REFINER = new StateSentinel("KotlinTypeRefiner", 3);
}
