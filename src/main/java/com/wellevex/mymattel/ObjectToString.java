/*
 * Builds toString text of the form SimpleName{name=value, ...}. A Helper collects named values in
 * a singly linked list, each add appending at the tail, and toString walks the list from the head
 * sentinel in insertion order, separating entries with commas.
 */
package com.wellevex.mymattel;

import java.util.Arrays;
import java.util.Objects;

public final class ObjectToString {
    /**
     * Returns a helper that builds a string of the form {@code SimpleName{name=value, ...}}
     * for the given object.
     *
     * @param obj the object instance that {@code toString} is being called on
     */
    public static Helper of(Object obj) {
        return new Helper(obj.getClass().getSimpleName());
    }

    public static final class Helper {
        public final String className;
        /**
         * Empty sentinel node: real entries start at head.next, so appending needs no special case
         * for an empty list.
         */
        public final ValueHolder head = new ValueHolder();
        public ValueHolder tail;
        public boolean omitNullValues = false;

        public static final class ValueHolder {
            public String name;
            public Object value;
            public ValueHolder next;
        }

        public Helper(String str) {
            this.tail = this.head;
            this.className = str;
        }

        public final Helper addHolder(String str, Object obj) {
            ValueHolder valueHolder = new ValueHolder();
            this.tail.next = valueHolder;
            this.tail = valueHolder;
            valueHolder.value = obj;
            // A null name throws here, after the node has already been linked with a null name and
            // the value set.
            Objects.requireNonNull(str);
            valueHolder.name = str;
            return this;
        }

        public Helper add(String str, int value) {
            // Primitives are stored in string form, so they are never null and never dropped by
            // omitNullValues.
            addHolder(str, String.valueOf(value));
            return this;
        }

        public Helper add(String str, long value) {
            addHolder(str, String.valueOf(value));
            return this;
        }

        public Helper add(String str, boolean value) {
            addHolder(str, String.valueOf(value));
            return this;
        }

        public String toString() {
            boolean z = this.omitNullValues;
            StringBuilder builder = new StringBuilder(32);
            builder.append(this.className);
            builder.append('{');
            String str = "";
            for (ValueHolder valueHolder = this.head.next; valueHolder != null; valueHolder = valueHolder.next) {
                Object obj = valueHolder.value;
                // When omitNullValues is set, null values are skipped along with their separator.
                if (!z || obj != null) {
                    builder.append(str);
                    String str2 = valueHolder.name;
                    if (str2 != null) {
                        builder.append(str2);
                        builder.append('=');
                    }
                    if (obj == null || !obj.getClass().isArray()) {
                        builder.append(obj);
                    } else {
                        // Arrays, including primitive and nested ones, go through deepToString
                        // inside a one-element wrapper, and trimming the first and last characters
                        // removes the wrapper's brackets: int[]{1,2} gives [[1, 2]] and then [1,
                        // 2].
                        String deepToString = Arrays.deepToString(new Object[]{obj});
                        builder.append(deepToString, 1, deepToString.length() - 1);
                    }
                    str = ", ";
                }
            }
            builder.append('}');
            return builder.toString();
        }
    }
}
