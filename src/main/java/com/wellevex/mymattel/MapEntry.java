/*
 * Describes one map entry for a wire format, encoding the key as field 1 and the value as field 2.
 * Each field is written with its FieldType from MapEntryMetadata. computeMessageSize sums the
 * encoded sizes of both fields, and writeTo emits them in the same key-then-value order, so the
 * two static helpers must stay in step. The instance fields only hold the defaults passed to the
 * constructor.
 */
package com.wellevex.mymattel;

import java.io.IOException;

public class MapEntry<K, V> {
    public final MapEntryMetadata<K, V> metadata;
    public final K key;
    public final V value;

    public MapEntry(FieldType keyType, K defaultKey, FieldType valueType, V defaultValue) {
        this.metadata = new MapEntryMetadata<>(keyType, defaultKey, valueType, defaultValue);
        this.key = defaultKey;
        this.value = defaultValue;
    }

    public static <K, V> int computeMessageSize(MapEntryMetadata<K, V> metadata, K key, V value) {
        return ExtensionRegistry.computeFieldSize(metadata.keyType, 1, key) + ExtensionRegistry.computeFieldSize(metadata.valueType, 2, value);
    }

    public static <K, V> void writeTo(WireWriter output, MapEntryMetadata<K, V> metadata, K key, V value) throws IOException {
        ExtensionRegistry.writeField(output, metadata.keyType, 1, key);
        ExtensionRegistry.writeField(output, metadata.valueType, 2, value);
    }

    /**
     * Carries the key and value field types together with their default values.
     */
    public static class MapEntryMetadata<K, V> {
        public final FieldType keyType;
        public final K key;
        public final FieldType valueType;
        public final V value;

        public MapEntryMetadata(FieldType keyType, K defaultKey, FieldType valueType, V defaultValue) {
            this.keyType = keyType;
            this.key = defaultKey;
            this.valueType = valueType;
            this.value = defaultValue;
        }
    }
}
