/*
 * Kotlin function-reference wrapper that exposes a TypeChecker's equalTypes as a two-argument
 * function, and reports its name, owner and JVM signature for reflection.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class EqualTypesReference extends FunctionReference implements Function2 {
    public EqualTypesReference(TypeChecker typeChecker) {
        // Arity is 2, and the checker is kept as the bound receiver that invoke calls.
        super(2, typeChecker);
    }

    @Override
    public final String getName() {
        return "equalTypes";
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Arguments arrive untyped: the casts throw ClassCastException for values that are not
        // KotlinType, and the checks reject nulls before delegating.
        KotlinType first = (KotlinType) obj;
        KotlinType second = (KotlinType) obj2;
        Intrinsics.checkNotNullParameter(first, "");
        Intrinsics.checkNotNullParameter(second, "");
        return ((TypeChecker) receiver).equalTypes(first, second);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(TypeChecker.class);
    }

    @Override
    public final String getSignature() {
        return "equalTypes(Lorg/jetbrains/kotlin/types/KotlinType;Lorg/jetbrains/kotlin/types/KotlinType;)Z";
    }
}
