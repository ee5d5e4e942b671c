/*
 * Returns Boolean true only when the argument's type constructor has a non-null descriptor that is
 * a ComponentProvider or a Source. The shared INSTANCE is a one-argument Kotlin lambda, and a null
 * argument throws in checkNotNullParameter.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BookedLinePredicate extends Lambda implements Converter3 {
    public static final BookedLinePredicate INSTANCE = new BookedLinePredicate();

    public BookedLinePredicate() {
        super(1);
    }

    @Override
    public Object convert(Object obj) {
        KotlinType type = (ConfigBuilder2) obj;
        Intrinsics.checkNotNullParameter(type, "");
        NavigationScreen navigationScreen = type.getConstructor().getDescriptor();
        return Boolean.valueOf(navigationScreen != null && ((navigationScreen instanceof ComponentProvider) || (navigationScreen instanceof Source)));
    }
}
