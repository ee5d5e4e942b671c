/*
 * Concrete simple Kotlin type built from a class descriptor, type arguments, a nullability flag, a
 * member scope and a function that yields a refined type. Changes to annotations or nullability
 * return this instance or a wrapper and never modify fields. Both refine methods ask the provider
 * first and fall back to this type when it returns null. The constructor rejects error-type
 * scopes.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class SimpleType2 extends SimpleType {
    public final ClassDescriptor constructor;
    public final List<StateData> arguments;
    public final boolean nullable;
    public final StaticScope delegate;
    public final Converter3<TypeSystemBridge, SimpleType> refinedTypeProvider;

    @Override
    public SimpleType withAnnotations(TypeAnnotations newAnnotations) {
        Intrinsics.checkNotNullParameter(newAnnotations, "newAnnotations");
        // Empty annotations keep this instance. Otherwise a wrapper around this type carries them.
        return newAnnotations.isEmpty() ? this : new AnnotatedSimpleType(this, newAnnotations);
    }

    @Override
    public SimpleType makeNullableAs(boolean z) {
        // Matching nullability returns this unchanged. A request for true wraps this in
        // NotNullTypeWrapper, and a request for false wraps it in DelegatingPolicy.
        return z == isMarkedNullable() ? this : z ? new NotNullTypeWrapper((SimpleType) this) : new DelegatingPolicy(this);
    }

    @Override
    public ConfigBuilder2 refine(TypeSystemBridge typeSystemBridge) {
        Intrinsics.checkNotNullParameter(typeSystemBridge, "kotlinTypeRefiner");
        SimpleType simpleType = this.refinedTypeProvider.convert(typeSystemBridge);
        // A null from the provider means no refined form applies, so this type is returned as is.
        return simpleType == null ? (SimpleType) this : simpleType;
    }

    @Override
    public KotlinType refineKotlinType(TypeSystemBridge typeSystemBridge) {
        Intrinsics.checkNotNullParameter(typeSystemBridge, "kotlinTypeRefiner");
        // Same fallback as refine, typed as KotlinType.
        SimpleType simpleType = this.refinedTypeProvider.convert(typeSystemBridge);
        return simpleType == null ? this : simpleType;
    }

    public SimpleType2(ClassDescriptor constructor, List<? extends StateData> arguments, boolean z, StaticScope memberScope, Converter3<? super TypeSystemBridge, ? extends SimpleType> converter) {
        this.constructor = constructor;
        this.arguments = (List<StateData>) arguments;
        this.nullable = z;
        this.delegate = memberScope;
        this.refinedTypeProvider = (Converter3<TypeSystemBridge, SimpleType>) converter;
        // The check runs after the fields are set, and the exception message includes both the
        // scope and the constructor.
        if (memberScope instanceof ErrorTypes.ErrorType) {
            throw new IllegalStateException("SimpleTypeImpl should not be created for error type: " + ((Object) memberScope) + "\n" + ((Object) constructor));
        }
    }

    @Override
    public StaticScope getDelegate() {
        return this.delegate;
    }

    @Override
    public TypeAnnotations getAnnotations() {
        int i = TypeAnnotations.ID;
        // Always reports the empty set. Annotations added through withAnnotations live on the
        // returned wrapper, not here.
        return TypeAnnotations.Companion.EMPTY;
    }

    @Override
    public List<StateData> getArguments() {
        return this.arguments;
    }

    @Override
    public ConfigBuilder2 replaceAnnotations(TypeAnnotations typeAnnotations) {
        return withAnnotations(typeAnnotations);
    }

    @Override
    public boolean isMarkedNullable() {
        return this.nullable;
    }

    @Override
    public ClassDescriptor getConstructor() {
        return this.constructor;
    }
}
