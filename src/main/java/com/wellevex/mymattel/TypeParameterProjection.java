/*
 * Immutable triple that pairs a type parameter source with its in-projection and out-projection
 * Kotlin types.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.jvm.internal.Intrinsics;

public final class TypeParameterProjection {

    public final Source typeParameter;

    public final KotlinType inProjection;

    public final KotlinType outProjection;

    public TypeParameterProjection(Source source, KotlinType kotlinType, KotlinType kotlinType2) {
        // Each argument is checked before any field is assigned, so a null argument fails at once
        // with that parameter's name and no object is created.
        Intrinsics.checkNotNullParameter(source, "typeParameter");
        Intrinsics.checkNotNullParameter(kotlinType, "inProjection");
        Intrinsics.checkNotNullParameter(kotlinType2, "outProjection");
        this.typeParameter = source;
        this.inProjection = kotlinType;
        this.outProjection = kotlinType2;
    }
}
