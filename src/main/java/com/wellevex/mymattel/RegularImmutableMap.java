/*
 * Immutable map storing each key at an even index of one array with its value right after it. get
 * compares the key directly when there is one entry and otherwise probes a hash table of key
 * indices, stored as a byte, short or int array, with linear probing; a null key or absent table
 * yields null. The nested KeySet, AlternatingList and EntrySet are views over a keys-and-values
 * array.
 */
package com.wellevex.mymattel;

import com.google.firebase.crashlytics.internal.model.ImmutableList;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Implementation of {@link ImmutableMap} backed by an array of alternating keys and values, with
 * an optional open-addressed table of indices into that array.
 */
public final class RegularImmutableMap<K, V> extends ImmutableMap<K, V> {
    /**
     * Shared empty instance: no table and size 0, so get returns null for any key.
     */
    public static final ImmutableMap<Object, Object> EMPTY = new RegularImmutableMap<>(null, new Object[0], 0);
    public final transient Object hashTable;
    public final transient Object[] alternatingKeysAndValues;
    /** the number of entries contained */
    public final transient int size;

    @SuppressWarnings("unchecked")
    @Override
    public V get(Object key) {
        Object table = hashTable;
        Object[] keysAndValues = alternatingKeysAndValues;
        int count = size;
        Object result = null;
        if (key != null) {
            // A single entry needs no table: its key sits at index 0 and its value at 1.
            if (count == 1) {
                if (keysAndValues[0].equals(key)) {
                    result = keysAndValues[1];
                }
            } else if (table != null) {
                // The table holds key indices; its element width depends on the map size,
                // and an all-ones slot marks an empty bucket.
                if (table instanceof byte[]) {
                    byte[] bytes = (byte[]) table;
                    int mask = bytes.length - 1;
                    int bucket = ListUtils.smear(key.hashCode());
                    while (true) {
                        // Masking wraps the probe; e.g. with 8 slots the mask is 7, so a smeared
                        // hash of 13 starts at slot 5, and a probe past slot 7 returns to 0.
                        bucket &= mask;
                        int keyIndex = bytes[bucket] & 0xff;
                        if (keyIndex == 255) {
                            return (V) result;
                        }
                        if (keysAndValues[keyIndex].equals(key)) {
                            // Keys sit at even indices, so keyIndex ^ 1 is the value's index: key
                            // at 4, value at 5.
                            return (V) keysAndValues[keyIndex ^ 1];
                        }
                        bucket++;
                    }
                }
                // Same probe as above, over 16-bit slots.
                if (table instanceof short[]) {
                    short[] shorts = (short[]) table;
                    int mask = shorts.length - 1;
                    int bucket = ListUtils.smear(key.hashCode());
                    while (true) {
                        bucket &= mask;
                        int keyIndex = shorts[bucket] & 0xffff;
                        if (keyIndex == 65535) {
                            return (V) result;
                        }
                        if (keysAndValues[keyIndex].equals(key)) {
                            return (V) keysAndValues[keyIndex ^ 1];
                        }
                        bucket++;
                    }
                }
                // Any table that is neither byte[] nor short[] is taken to be int[].
                int[] ints = (int[]) table;
                int mask = ints.length - 1;
                int bucket = ListUtils.smear(key.hashCode());
                while (true) {
                    bucket &= mask;
                    int keyIndex = ints[bucket];
                    if (keyIndex == -1) {
                        return (V) result;
                    }
                    if (keysAndValues[keyIndex].equals(key)) {
                        return (V) keysAndValues[keyIndex ^ 1];
                    }
                    bucket++;
                }
            }
        }
        // Reached for a null key, for the single-entry case with or without a match, and when
        // there is no table; only a single-entry match leaves result non-null.
        return (V) result;
    }

    public RegularImmutableMap(Object hashTable, Object[] alternatingKeysAndValues, int size) {
        this.hashTable = hashTable;
        this.alternatingKeysAndValues = alternatingKeysAndValues;
        this.size = size;
    }

    public static IllegalArgumentException duplicateKeyException(Object key, Object value,
            Object[] alternatingKeysAndValues, int index) {
        // index points at the key already stored; index ^ 1 is its value.
        return new IllegalArgumentException("Multiple entries with same key: " + key + "=" + value + " and "
                + alternatingKeysAndValues[index] + "=" + alternatingKeysAndValues[index ^ 1]);
    }

    @Override
    public int size() {
        return size;
    }

    /**
     * Key view backed by a list of the keys; size reads the map's own field, so the map must be a
     * RegularImmutableMap.
     */
    public static final class KeySet<K> extends ImmutableSet<K> {

        public final transient ImmutableMap<K, ?> map;
        public final transient ImmutableList<K> list;

        @Override
        public int copyIntoArray(Object[] dst, int offset) {
            return list.copyIntoArray(dst, offset);
        }

        @Override
        public UnmodifiableIterator<K> unmodifiableIterator() {
            return list.listIterator();
        }

        @Override
        public int size() {
            return ((RegularImmutableMap<?, ?>) map).size;
        }

        public KeySet(ImmutableMap<K, ?> map, ImmutableList<K> list) {
            this.map = map;
            this.list = list;
        }

        @Override
        public boolean isPartialView() {
            return true;
        }

        @Override
        public ImmutableList<K> asList() {
            return list;
        }

        @Override
        public boolean contains(Object key) {
            // Membership goes through map.get, so a null or absent key gives false.
            return map.get(key) != null;
        }

        @Override
        public Iterator iterator() {
            return unmodifiableIterator();
        }
    }

    /**
     * List view over every other array element, starting at offset.
     */
    public static final class AlternatingList extends ImmutableList<Object> {

        public final transient Object[] alternatingKeysAndValues;
        public final transient int offset;
        public final transient int size;

        public AlternatingList(Object[] alternatingKeysAndValues, int offset, int size) {
            this.alternatingKeysAndValues = alternatingKeysAndValues;
            this.offset = offset;
            this.size = size;
        }

        @Override
        public Object get(int index) {
            Preconditions.checkElementIndex(index, size);
            // Example: with offset 1, index 2 reads element 5, the third value.
            return alternatingKeysAndValues[(index * 2) + offset];
        }

        @Override
        public int size() {
            return size;
        }
    }

    /**
     * Entry view over the alternating array; keyOffset says whether keys sit at even (0) or odd
     * (1) positions.
     */
    public static class EntrySet<K, V> extends ImmutableSet<Map.Entry<K, V>> {

        public final transient ImmutableMap<K, V> map;
        public final transient Object[] alternatingKeysAndValues;
        public final transient int keyOffset;
        public final transient int size;

        @Override
        public UnmodifiableIterator<Map.Entry<K, V>> unmodifiableIterator() {
            return asList().listIterator();
        }

        public EntrySet(ImmutableMap<K, V> map, Object[] alternatingKeysAndValues,
                 int keyOffset, int size) {
            this.map = map;
            this.alternatingKeysAndValues = alternatingKeysAndValues;
            this.keyOffset = keyOffset;
            this.size = size;
        }

        @Override
        public int copyIntoArray(Object[] dst, int offset) {
            return asList().copyIntoArray(dst, offset);
        }

        @Override
        public boolean isPartialView() {
            return true;
        }

        @Override
        public ImmutableList<Map.Entry<K, V>> createAsList() {
            return new ImmutableList<Map.Entry<K, V>>() {
                @Override
                public Map.Entry<K, V> get(int index) {
                    Preconditions.checkElementIndex(index, EntrySet.this.size);
                    // Example: with keyOffset 0, index 1 takes its key from element 2 and its
                    // value from element 3; each call builds a new entry.
                    int base = index * 2;
                    @SuppressWarnings("unchecked")
                    K key = (K) alternatingKeysAndValues[base + keyOffset];
                    @SuppressWarnings("unchecked")
                    V value = (V) alternatingKeysAndValues[base + (keyOffset ^ 1)];
                    return new AbstractMap.SimpleImmutableEntry<K, V>(key, value);
                }

                @Override
                public int size() {
                    return EntrySet.this.size;
                }
            };
        }

        @Override
        public boolean contains(Object o) {
            if (o instanceof Map.Entry) {
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
                Object key = entry.getKey();
                Object value = entry.getValue();
                // An entry matches only if its value is non-null and equals the map's value for
                // its key.
                return value != null && value.equals(map.get(key));
            }
            return false;
        }

        @Override
        public Iterator iterator() {
            return unmodifiableIterator();
        }

        @Override
        public int size() {
            return size;
        }
    }
}
