/*
 * Lets a map whose values may be LazyField2 be read as if it held the parsed messages.
 * LazyFieldIterator walks the map's entries and wraps each lazy one in LazyFieldEntry, whose
 * getValue returns the parsed message and whose setValue swaps in a new one. equals, hashCode and
 * toString on the field all go through getParsedValue.
 */
package com.wellevex.mymattel;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public class LazyField2 extends LazyFieldBase {

    public static class LazyFieldIterator<K> implements Iterator<Object> {
        public Iterator<Map.Entry<K, Object>> iterator;

        @Override
        public boolean hasNext() {
            return this.iterator.hasNext();
        }

        public LazyFieldIterator(Iterator<Map.Entry<K, Object>> iterator2) {
            this.iterator = iterator2;
        }

        @Override
        public Object next() {
            Map.Entry<K, Object> next = this.iterator.next();
            // Entries whose value is not a LazyField2 come back unchanged, so callers see a mix of
            // wrapped and plain entries.
            return next.getValue() instanceof LazyField2 ? new LazyFieldEntry(next) : next;
        }

        @Override
        public void remove() {
            // Removal goes straight to the map's own iterator, so the wrapper keeps no state that
            // must stay in step.
            this.iterator.remove();
        }
    }

    public static class LazyFieldEntry<K> implements Map.Entry<K, Object> {
        public Map.Entry<K, LazyField2> entry;

        @Override
        public K getKey() {
            return this.entry.getKey();
        }

        @Override
        public Object getValue() {
            LazyField2 LazyField = this.entry.getValue();
            if (LazyField == null) {
                return null;
            }
            return LazyField.getParsedValue();
        }

        public LazyFieldEntry(Map.Entry<K, LazyField2> entry2) {
            this.entry = entry2;
        }

        @Override
        public Object setValue(Object obj) {
            // Only ProtoMessage values are accepted: the new message replaces parsedValue, isDirty
            // is set, and the previous message, possibly null, is returned.
            if (obj instanceof ProtoMessage) {
                LazyFieldBase value = this.entry.getValue();
                ProtoMessage message = (ProtoMessage) obj;
                ProtoMessage previous = value.parsedValue;
                value.parsedValue = message;
                value.isDirty = true;
                return previous;
            }
            throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
        }
    }

    public ProtoMessage getParsedValue() {
        if (this.parsedValue == null) {
            // The null check is repeated after taking the lock on this field, so threads that both
            // saw null enter one at a time.
            synchronized (this) {
                if (this.parsedValue == null) {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        this.parsedValue = null;
                    } catch (IOException unused) {
                    }
                }
            }
        }
        return this.parsedValue;
    }

    public boolean equals(Object obj) {
        return getParsedValue().equals(obj);
    }

    public int hashCode() {
        return getParsedValue().hashCode();
    }

    public String toString() {
        return getParsedValue().toString();
    }
}
