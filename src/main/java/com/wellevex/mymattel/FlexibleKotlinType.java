/*
 * Models a Kotlin flexible type as a lower and an upper simple-type bound and keeps the two in
 * step. Annotation, nullability and refinement changes are applied to each bound, and a new
 * flexible type is built from the results. Rendering shows both bounds, and the lower bound acts
 * as the delegate.
 */
package com.wellevex.mymattel;

import kotlin.ResultKt;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.jvm.internal.Intrinsics;

public final class FlexibleKotlinType extends FlexibleType implements SubstitutionCapable {

    @Override
    public boolean isRawFlexible() {
        // Counts as raw only when the lower bound's annotations report a Source declaration and
        // both bounds carry equal annotations.
        return lowerBound.getAnnotations().getDeclaration() instanceof Source
                && Intrinsics.areEqual(lowerBound.getAnnotations(), upperBound.getAnnotations());
    }

    @Override
    public SimpleType getDelegate() {
        return lowerBound;
    }

    @Override
    public UnwrappedType replaceAnnotations(Annotations newAnnotations) {
        Intrinsics.checkNotNullParameter(newAnnotations, "newAnnotations");
        return FlexibleTypeFactory.create(lowerBound.withAnnotations(newAnnotations), upperBound.withAnnotations(newAnnotations));
    }

    @Override
    public String render(DescriptorRenderer renderer, RenderOptions options) {

        // Debug mode prints both bounds literally: a lower bound rendered as String and an upper
        // bound rendered as String? give (String..String?). Otherwise the renderer merges the two
        // with the built-ins.
        if (options.isDebugMode()) {
            return ErrorCodeMapper.newBuilder('(').append(renderer.renderType(lowerBound)).append("..").append(renderer.renderType(upperBound)).append((char) ')').toString();
        }
        return renderer.renderFlexibleType(renderer.renderType(lowerBound), renderer.renderType(upperBound), Preconditions.getBuiltIns(this));
    }

    @Override
    public FlexibleType refineByRefiner(TypeSystemBridge kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        // Builds the result directly instead of going through the factory, and casts each refined
        // bound back to SimpleType; a refiner that returns anything else throws
        // ClassCastException.
        return new FlexibleKotlinType(
                (SimpleType) kotlinTypeRefiner.refine(lowerBound),
                (SimpleType) kotlinTypeRefiner.refine(upperBound));
    }

    @Override
    public UnwrappedType withNullability(boolean nullable) {
        // Applies the same nullability to both bounds, so passing true makes both bounds nullable.
        return FlexibleTypeFactory.create(lowerBound.withNullable(nullable), upperBound.withNullable(nullable));
    }


    public FlexibleKotlinType(SimpleType lowerBound, SimpleType upperBound) {
        super(lowerBound, upperBound);
        // These null checks run only after the superclass constructor has already received the
        // bounds.
        Intrinsics.checkNotNullParameter(lowerBound, "lowerBound");
        Intrinsics.checkNotNullParameter(upperBound, "upperBound");
    }


    @Override
    public KotlinType refineType(TypeSystemBridge typeSystemBridge) {
        // Both refinement entry points share one implementation.
        return refineByRefiner(typeSystemBridge);
    }


    @Override
    public KotlinType withReplacement(KotlinType replacement) {
        Intrinsics.checkNotNullParameter(replacement, "replacement");

        UnwrappedType delegate = replacement.unwrap();
        UnwrappedType result;

        // A flexible replacement is kept as it is. A simple type T becomes the range T..T?, where
        // the upper bound is T made nullable. Any other unwrapped kind throws.
        if (delegate instanceof FlexibleType) {
            result = delegate;
        } else if (delegate instanceof SimpleType) {
            SimpleType simpleType = (SimpleType) delegate;

            result = FlexibleTypeFactory.create(simpleType, simpleType.withNullable(true));
        } else {
            throw new NoWhenBranchException(5);
        }

        // Records the unwrapped replacement as the origin of the result.
        return ResultKt.withOrigin(result, delegate);
    }
}
