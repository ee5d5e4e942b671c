/*
 * A shared single-argument function that casts its input to ConfigBuilder2, rejects null, and
 * returns the result of CapturedTypeUtils.isCapturedType for it.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemMapper extends Lambda implements Converter3 {
    public static final ItemMapper INSTANCE = new ItemMapper();

    public ItemMapper() {
        // Arity 1 marks it as a one-parameter function.
        super(1);
    }

    @Override
    public Object convert(Object obj) {
        ConfigBuilder2 value = (ConfigBuilder2) obj;
        Intrinsics.checkNotNullExpressionValue(value, "it");
        return CapturedTypeUtils.isCapturedType(value);
    }
}
