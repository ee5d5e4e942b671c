/*
 * Computes a star-projected type on demand: invoke takes the descriptor's declaration classifier
 * and its default type, then replaces that type's arguments with star projections.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClassDefaultType extends Lambda implements Function0 {
    public final ClassDescriptor constructor;

    public ClassDefaultType(ClassDescriptor classDescriptor) {
        super(0);
        this.constructor = classDescriptor;
    }

    @Override
    public Object invoke() {
        Classifier classifier = this.constructor.getDeclarationDescriptor();
        // If the descriptor has no declaration classifier, invoke throws here instead of returning
        // a null type.
        Intrinsics.checkNotNull(classifier);
        SimpleType defaultType = classifier.getDefaultType();
        Intrinsics.checkNotNullExpressionValue(defaultType, "constructor.declarationDescriptor!!.defaultType");
        return TypeExtensions.toStarProjectedType(defaultType);
    }
}
