/*
 * Holds an EnumMap from EnumKey to DefaultQualifiers. The map is stored as given, not copied, so
 * changes made through either reference show through both.
 */
package com.wellevex.mymattel;

import java.util.EnumMap;

public final class EnumKeyedMap {
    public final EnumMap<EnumKey, DefaultQualifiers> entries;

    public EnumKeyedMap(EnumMap<EnumKey, DefaultQualifiers> enumMap) {
        this.entries = enumMap;
    }
}
