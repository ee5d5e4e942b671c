/*
 * Singleton unit value whose string form is kotlin.Unit.
 */
package com.wellevex.mymattel;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
