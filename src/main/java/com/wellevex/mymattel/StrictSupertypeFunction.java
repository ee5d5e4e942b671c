/*
 * Exposes TypeChecker.isStrictSupertype as a callable two-argument function over KotlinType
 * values, reporting its name, owner and JVM signature for reflection. invoke is true only when the
 * first type is a subtype of the second and not the reverse.
 */
package com.wellevex.mymattel;

import com.google.gson.internal.reflect.ReflectionHelper;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class StrictSupertypeFunction extends BaseRequest implements BinaryFunction {
    public StrictSupertypeFunction(TypeChecker IndependentChecker) {
        super(2, IndependentChecker);
    }

    @Override
    public final String getName() {
        return "isStrictSupertype";
    }

    @Override
    public final DeclarationContainer getOwner() {
        return ReflectionHelper.forClass(TypeChecker.class);
    }

    @Override
    public final String getSignature() {
        // JVM descriptor: two KotlinType parameters returning boolean (Z).
        return "isStrictSupertype(Lorg/jetbrains/kotlin/types/KotlinType;Lorg/jetbrains/kotlin/types/KotlinType;)Z";
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        KotlinType p1 = (KotlinType) obj;
        KotlinType p2 = (KotlinType) obj2;
        Intrinsics.checkNotNullParameter(p1, "p0");
        Intrinsics.checkNotNullParameter(p2, "p1");
        // The receiver is only null-checked; the comparison runs on the shared DEFAULT checker.
        Objects.requireNonNull((TypeChecker) this.receiver);
        Objects.requireNonNull(TypeCheckerHolder.COMPANION);
        // Example: invoke(Int, Number) is true and invoke(Number, Int) is false. Two equal types
        // give false, since each is a subtype of the other.
        SubtypeChecker checker = TypeCheckerHolder.DEFAULT.checker;
        // p1 is a subtype of p2 but not the other way round
        return checker.isSubtypeOf(p1, p2) && !checker.isSubtypeOf(p2, p1);
    }
}
