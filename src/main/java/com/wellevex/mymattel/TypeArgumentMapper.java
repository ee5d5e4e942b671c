/*
 * Maps a type constructor to state data: non-StateSource keys give null, a star-projected state
 * becomes an OUT-variance SimpleTypeProjection over the state's type, and any other state is
 * returned as is.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.jvm.internal.Intrinsics;

public final class TypeArgumentMapper extends TypeFactory {

    @Override
    public StateData buildType(TypeConstructor key) {
        // A null key fails this check before any lookup.
        Intrinsics.checkNotNullParameter(key, "key");
        StateSource stateSource = key instanceof StateSource ? (StateSource) key : null;
        if (stateSource == null) {
            return null;
        }
        if (stateSource.getState().isStarProjection()) {
            Variance projectionKind = Variance.OUT_VARIANCE;
            return new SimpleTypeProjection(projectionKind, stateSource.getState().getType());
        }
        return stateSource.getState();
    }
}
