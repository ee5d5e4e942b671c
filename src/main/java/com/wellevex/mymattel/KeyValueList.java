/*
 * Stores alternating name and value strings in a flat array copied from the builder's list.
 * getValue(i) reads index 2i+1, and toString prints each pair as a "name: value" line.
 */
package com.wellevex.mymattel;

import java.util.ArrayList;
import java.util.List;

public final class KeyValueList {
    public final String[] pairs;

    public static final class Builder {
        public final List<String> items = new ArrayList<>(20);
    }

    public KeyValueList(Builder builder) {
        List list = builder.items;
        this.pairs = (String[]) list.toArray(new String[list.size()]);
    }

    public String getValue(int i) {
        int i2 = (i * 2) + 1;
        // Out-of-range indexes return null instead of throwing; for example, i=2 with four strings
        // gives index 5 and returns null.
        if (i2 < 0 || i2 >= this.pairs.length) {
            return null;
        }
        return this.pairs[i2];
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Integer division drops a trailing name that has no value: five strings print two lines.
        int length = this.pairs.length / 2;
        for (int i = 0; i < length; i++) {
            int i2 = i * 2;
            sb.append((i2 < 0 || i2 >= this.pairs.length) ? null : this.pairs[i2]).append(": ").append(getValue(i)).append("\n");
        }
        return sb.toString();
    }
}
