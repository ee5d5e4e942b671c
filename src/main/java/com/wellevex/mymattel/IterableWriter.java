/*
 * Writes an iterable by passing each element, in iteration order, to the element adapter. Nothing
 * is written around the elements.
 */
package com.wellevex.mymattel;

public class IterableWriter extends hy1 {

    public final hy1 elementAdapter;

    public IterableWriter(hy1 elementAdapter) {
        this.elementAdapter = elementAdapter;
    }

    @Override
    public void write(JsonWriter2 out, Object value) {
        Iterable iterable = (Iterable) value;

        // A null input writes nothing at all.
        if (iterable == null) return;

        for (Object element : iterable) {
            elementAdapter.write(out, element);
        }
    }
}
