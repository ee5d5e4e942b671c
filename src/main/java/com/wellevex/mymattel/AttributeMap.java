/*
 * Holds attribute values keyed by AttributeKey, with a builder that layers new entries over an
 * existing map. builder() starts from EMPTY and toBuilder() starts from this map. put collects
 * overrides in a fresh identity map, and build copies in each base entry that was not overridden
 * before wrapping the result. Equality and hashing go over the entries, not over which map object
 * is held.
 */
package com.wellevex.mymattel;

import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

public final class AttributeMap {

    public static final AttributeMap EMPTY = new AttributeMap(
            Collections.emptyMap());

    public final Map<AttributeKey<?>, Object> data;

    @Override
    public int hashCode() {
        // Sums one hash per entry, so the result does not depend on iteration order. Each entry
        // adds Arrays.hashCode of [key, value], which is (31 + keyHash) * 31 + valueHash.
        int i = 0;
        for (Map.Entry entry : data.entrySet()) {
            i += Arrays.hashCode(new Object[] {
                    entry.getKey(), entry.getValue()
            });
        }

        return i;
    }

    public AttributeMap(Map<AttributeKey<?>, Object> map) {
        data = map;
    }

    public static AttributeMapBuilder builder() {
        return new AttributeMapBuilder(AttributeMap.EMPTY);
    }

    public AttributeMapBuilder toBuilder() {
        return new AttributeMapBuilder(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AttributeMap other = (AttributeMap)o;
        // Equal sizes, plus every key of this map being present in the other with an equal value,
        // means the two key sets match.
        if (data.size() != other.data.size()) {
            return false;
        }
        for (Map.Entry entry : data.entrySet()) {
            if (!other.data.containsKey(entry.getKey())) {
                return false;
            }
            if (!EqualityUtils.equal(entry.getValue(), other.data.get(entry.getKey()))) {
                return false;
            }
        }

        return true;
    }

    @Override
    public String toString() {
        return data.toString();
    }

    public static final class AttributeMapBuilder {
        public Map<AttributeKey<?>, Object> values;
        public AttributeMap base;

        public AttributeMapBuilder(AttributeMap a) {
            base = a;
        }

        public AttributeMap build() {
            if (values != null) {
                // Entries already put take priority: a base entry is copied in only when its key
                // is absent, so put(k, v) overrides the base value for k.
                for (Map.Entry<AttributeKey<?>, Object> entry : base.data.entrySet()) {
                    if (!values.containsKey(entry.getKey())) {
                        values.put(entry.getKey(), entry.getValue());
                    }
                }
                // values is cleared so that a later put starts a new map on top of the built one
                // instead of changing the map this AttributeMap now holds.
                base = new AttributeMap(values);
                values = null;
            }
            return base;
        }

        public <T> AttributeMapBuilder put(AttributeKey<T> key, T value) {
            if (values == null) {
                // IdentityHashMap compares keys by reference, so two AttributeKey objects with the
                // same name are different keys.
                values = new IdentityHashMap<>(1);
            }
            values.put(key, value);
            return this;
        }

    }

    public static final class AttributeKey<T> {
        public final String name;

        public AttributeKey(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
