package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Function returning the logical negation of the given item's isDone() state.
 */
public final class NegatedDoneFilter extends Lambda implements Converter3 {

    /**
     * Shared instance of this function.
     */
    public static final NegatedDoneFilter INSTANCE = new NegatedDoneFilter();

    /**
     * Creates the function with arity one.
     */
    public NegatedDoneFilter() {
        super(1);
    }

    /**
     * Invokes this lambda.
     * @param it The item to check.
     * @return Logical negation of its `isDone()` method.
     */
    @Override
    public Object convert(Object it) {
        // Input that is not a TypedSource throws ClassCastException before the null check runs.
        DoneAware p1 = (TypedSource) it;
        Intrinsics.checkNotNullParameter(p1, "it");
        // Boxed result is true for items not yet done.
        return !p1.isDone();
    }
}
