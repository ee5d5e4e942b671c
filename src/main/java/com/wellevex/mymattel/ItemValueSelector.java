/*
 * Singleton one-argument function that casts its input to TypedSource and returns getValue(). The
 * Intrinsics check throws on null before getValue is called.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemValueSelector extends Lambda implements Converter3 {
    public static final ItemValueSelector INSTANCE = new ItemValueSelector();

    public ItemValueSelector() {
        super(1);
    }

    @Override
    public Object convert(Object obj) {
        TypedSource source = (TypedSource) obj;
        Intrinsics.checkNotNullParameter(source, "it");
        return source.getValue();
    }
}
