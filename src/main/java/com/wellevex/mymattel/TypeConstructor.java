/*
 * Contract for a type constructor in the Kotlin reflection type model. It exposes the
 * constructor's type parameters, related types and origin, and substitute returns a
 * TypeConstructor for a given KotlinTypeRefiner.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;
import java.util.Collection;
import java.util.List;

public interface TypeConstructor extends MarkerInterface4 {
    public Collection<KotlinType> getConstructors();

    public List<TypeParameterDescriptor> getTypeParameters();

    public NavigationScreen getDefaultType();

    public TypeSource getSource();

    public boolean isInner();

    public TypeConstructor substitute(KotlinTypeRefiner kotlinTypeRefiner);
}
