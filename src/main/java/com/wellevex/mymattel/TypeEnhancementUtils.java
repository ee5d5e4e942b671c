/*
 * Keeps two shared single-annotation sets, one for enhanced nullability and one for enhanced
 * mutability, built once at class load from AnnotationNames. Also offers a helper that wraps a
 * value in an EnhancementResult with a null second argument.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.jvm.internal.Intrinsics;

public final class TypeEnhancementUtils {
    public static final SingleAnnotationSet MUTABILITY_ANNOTATIONS;
    public static final SingleAnnotationSet NULLABILITY_ANNOTATIONS;

    public static final <T> EnhancementResult <T> wrapValue(T l) {
        return new EnhancementResult<T>(l, null);
    }

    static {
        // A null annotation makes the check throw, which fails class initialisation.
        Annotations nullabilityAnnotation = AnnotationNames.ENHANCED_NULLABILITY_ANNOTATION;
        Intrinsics.checkNotNullExpressionValue(nullabilityAnnotation, "ENHANCED_NULLABILITY_ANNOTATION");
        NULLABILITY_ANNOTATIONS = new SingleAnnotationSet(nullabilityAnnotation);
        Annotations mutabilityAnnotation = AnnotationNames.ENHANCED_MUTABILITY_ANNOTATION;
        Intrinsics.checkNotNullExpressionValue(mutabilityAnnotation, "ENHANCED_MUTABILITY_ANNOTATION");
        MUTABILITY_ANNOTATIONS = new SingleAnnotationSet(mutabilityAnnotation);
    }

}
