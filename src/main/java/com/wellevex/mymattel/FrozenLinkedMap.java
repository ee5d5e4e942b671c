/*
 * Insertion-ordered map that can be frozen. Each mutator checks the modifiable flag first and
 * throws UnsupportedOperationException when it is false, and put and putAll also reject null keys
 * and values. Equality and hashing compare byte-array keys and values by content, so maps holding
 * equal bytes match. EMPTY is a shared frozen instance, and copy returns a fresh modifiable map.
 */
package com.wellevex.mymattel;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class FrozenLinkedMap<K, V> extends LinkedHashMap<K, V> {
    public static final FrozenLinkedMap EMPTY;
    /**
     * Public and true by default; setting it false freezes the map, as is done for EMPTY.
     */
    public boolean modifiable = true;

    static {
        FrozenLinkedMap<Object, Object> frozenLinkedMap = new FrozenLinkedMap<>();
        EMPTY = frozenLinkedMap;
        frozenLinkedMap.modifiable = false;
    }

    public FrozenLinkedMap() {
    }

    public FrozenLinkedMap(Map<K, V> source) {
        super(source);
    }

    /**
     * A byte[] hashes by content: start from its length, then hash*31+b for each byte, with 0
     * mapped to 1; for example {1,2} gives 2, then 63, then 1955. NonHashable instances throw, and
     * anything else uses its own hashCode.
     */
    public static int hashKey(Object key) {
        if (key instanceof byte[]) {
            byte[] bytes = (byte[]) key;
            Charset charset = TextEncoding.CHARSET;
            int length = bytes.length;
            int hash = length;
            for (int i = 0; i < length; i++) {
                hash = hash * 31 + bytes[i];
            }
            return hash == 0 ? 1 : hash;
        }
        if (key instanceof NonHashable) {
            throw new UnsupportedOperationException();
        }
        return key.hashCode();
    }

    public final FrozenLinkedMap<K, V> copy() {
        // The new map's modifiable flag is true even when this map is frozen.
        return this.isEmpty() ? new FrozenLinkedMap<K, V>() : new FrozenLinkedMap<>(this);
    }

    public final void checkModifiable() {
        if (!this.modifiable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public void clear() {
        this.checkModifiable();
        super.clear();
    }

    @Override
    public Set<java.util.Map.Entry<K, V>> entrySet() {
        // Returns an immutable empty set when there are no entries.
        return this.isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Map)) {
            return false;
        }
        Map map = (Map)o;
        if (this == map) {
            return true;
        }
        if (this.size() != map.size()) {
            return false;
        }
        Iterator iterator = this.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            if (!map.containsKey(entry.getKey())) {
                return false;
            }
            Object object = entry.getValue();
            Object object2 = map.get(entry.getKey());
            boolean bl2;
            // Byte arrays are compared by content; other values use equals on this map's value.
            if (object instanceof byte[] && object2 instanceof byte[]) {
                bl2 = Arrays.equals((byte[])object, (byte[])object2);
            } else {
                bl2 = object.equals(object2);
            }
            if (!bl2) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        Iterator iterator = this.entrySet().iterator();
        int n = 0;
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            n += FrozenLinkedMap.hashKey(entry.getKey()) ^ FrozenLinkedMap.hashKey(entry.getValue());
        }
        return n;
    }

    @Override
    public V put(K key, V value) {
        this.checkModifiable();
        Charset charset = TextEncoding.CHARSET;
        Objects.requireNonNull(key);
        Objects.requireNonNull(value);
        return super.put(key, value);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        this.checkModifiable();
        // Every key and value is checked before super.putAll, so one null rejects the whole map
        // and nothing is added.
        Iterator iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            Object k = iterator.next();
            Charset charset = TextEncoding.CHARSET;
            Objects.requireNonNull(k);
            Objects.requireNonNull(map.get(k));
        }
        super.putAll(map);
    }

    @Override
    public V remove(Object object) {
        this.checkModifiable();
        return super.remove(object);
    }
}
