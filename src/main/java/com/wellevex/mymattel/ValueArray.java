/*
 * Holds an ordered, growable list of JSON elements; equality and hashing follow the list's
 * contents, and iteration walks that list directly.
 */
package com.wellevex.mymattel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ValueArray extends JsonElement2 implements Iterable<JsonElement2> {
    public final List<JsonElement2> values = new ArrayList<>();

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof ValueArray) && ((ValueArray) obj).values.equals(this.values);
    }

    @Override
    public int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public Iterator<JsonElement2> iterator() {
        return this.values.iterator();
    }
}
