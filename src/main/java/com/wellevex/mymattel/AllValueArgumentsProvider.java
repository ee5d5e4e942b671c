/*
 * Zero-argument Kotlin lambda, shared through INSTANCE, that builds a value from a single pair
 * mapping ClassIds.deprecatedClass to the string constant "Deprecated in Java" by way of
 * Preconditions.createValue.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class AllValueArgumentsProvider extends Lambda implements Function0 {
    public static final AllValueArgumentsProvider INSTANCE = new AllValueArgumentsProvider();

    @Override
    public Object invoke() {
        ClassIds ids = ClassIds.deprecatedPackage;
        ClassOrigin origin = ClassIds.deprecatedClass;
        StringConstant message = new StringConstant("Deprecated in Java");
        return Preconditions.createValue(new ValuePair<>(origin, message));
    }

    public AllValueArgumentsProvider() {
        // Arity 0 matches invoke taking no arguments.
        super(0);
    }
}
