/*
 * Holds one shared sentinel object, CONDITION_FALSE, built as a StateSentinel.
 */
package com.wellevex.mymattel;

public final class ConditionConstants {
    public static final Object CONDITION_FALSE = new StateSentinel("CONDITION_FALSE", 4);
}
