/*
 * Describes a type parameter of a Java declaration for Kotlin reflection, resolving its supertypes
 * and bounds when the lazy base class asks for them. The constructor hands the name, index and
 * supertype loop checker to the base class; resolveSupertypes turns the Java parameter's declared
 * entries into Kotlin types, and resolveBounds runs signature enhancement over given bounds. The
 * shared context supplies the resolver, the built-in types and the enhancement component used by
 * both.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractLazyTypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeResolver;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifierType;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancement;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * Lazily resolved type parameter descriptor backed by a Java type parameter.
 */
public final class LazyTypeParameterDescriptor extends AbstractLazyTypeParameterDescriptor {
    public final JavaResolverContext context;
    public final EntryCollection typeParameter;
    public final LazyJavaAnnotations typeParameterBounds;

    public LazyTypeParameterDescriptor(
            JavaResolverContext c,
            EntryCollection typeParameter,
            int index,
            DeclarationContainer containingDeclaration
    ) {
        // The parameter is registered as invariant, with no source element, at the given index
        // among the declaration's parameters.
        super(
                c.getJavaResolver(),
                containingDeclaration,
                typeParameter.getName(),
                Variance.INVARIANT,
                false,
                index,
                SourceInfo.NO_SOURCE,
                ((JavaResolverComponents) c.components).supertypeLoopChecker
        );

        Intrinsics.checkNotNullParameter(containingDeclaration, "containingDeclaration");

        this.context = c;
        this.typeParameter = typeParameter;
        // Built once from the same context and Java parameter, then returned unchanged by every
        // getTypeConstructor call.
        this.typeParameterBounds = new LazyJavaAnnotations(this.context, typeParameter, false);
    }

    @Override
    public TypeAnnotations getTypeConstructor() {
        return this.typeParameterBounds;
    }

    @Override
    public List<KotlinType> resolveBounds(List<? extends KotlinType> bounds) {
        Intrinsics.checkNotNullParameter(bounds, "bounds");
        JavaResolverContext c = this.context;
        SignatureEnhancement enhancement = ((JavaResolverComponents) c.components).signatureEnhancement;
        Objects.requireNonNull(enhancement);
        Intrinsics.checkNotNullParameter(c, "context");
        // The size hint only presizes the list; the output keeps the order and length of bounds
        // one to one.
        ArrayList<KotlinType> enhancedBounds = new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(bounds, 10));
        for (KotlinType bound : bounds) {
            // Bounds matching the predicate are kept as they are; the rest get enhanced.
            if (!TypeUtils.contains(bound, TypeMatcher.INSTANCE)) {
                // Enhancement treats the bound as a type parameter bound of this descriptor with
                // no extra annotations, and only the resulting type is kept.
                bound = enhancement.new SignatureParts(this, bound, TypeAnnotationContainer.NONE, false, c,
                        QualifierApplicabilityType.TYPE_PARAMETER_BOUNDS, true).enhance(null).type;
            }
            enhancedBounds.add(bound);
        }
        return enhancedBounds;
    }

    @Override
    public void reportSupertypeLoopError(KotlinType kotlinType) {
        // Only checks the argument for null; no loop error is recorded or thrown here.
        Intrinsics.checkNotNullParameter(kotlinType, "type");
    }

    @Override
    public List<KotlinType> resolveSupertypes() {
        Collection<JavaClassifierType> upperBounds = this.typeParameter.getEntries();
        // A Java type parameter with no declared bounds gets one flexible supertype ranging from
        // Any to Any?, since Java does not state whether the bound is nullable.
        if (upperBounds.isEmpty()) {
            SimpleType anyType = this.context.getSettings().getBuiltIns().getAnyType();
            Intrinsics.checkNotNullExpressionValue(anyType, "c.module.builtIns.anyType");
            SimpleType nullableAnyType = this.context.getSettings().getBuiltIns().getNullableAnyType();
            Intrinsics.checkNotNullExpressionValue(nullableAnyType, "c.module.builtIns.nullableAnyType");
            return ListUtils.listOf(KotlinTypeFactory.flexibleType(anyType, nullableAnyType));
        } else {
            ArrayList supertypes = new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(upperBounds, 10));

            for (JavaClassifierType javaType : upperBounds) {
                // Each declared bound is converted separately, in declaration order, with
                // attributes tied to this descriptor, so the result has one supertype per bound.
                JavaTypeResolver typeResolver = (JavaTypeResolver) this.context.javaTypeParameters;
                TypeAttributes attributes = TypeAttributes.of(2, false, this, 1);

                supertypes.add(typeResolver.transformJavaType(javaType, attributes));
            }

            return supertypes;
        }
    }
}
