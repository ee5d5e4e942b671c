/*
 * Gives StateData projections value equality: two projections are equal when their star flags,
 * projection kinds and types all match. toString prints a star projection as "*", an invariant one
 * as just its type, and any other kind as the kind followed by the type.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.types.Variance;
public abstract class AbstractTypeProjection implements StateData {
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StateData)) {
            return false;
        }
        StateData stateData = (StateData) obj;
        if (isStarProjection() != stateData.isStarProjection()) {
            return false;
        }
        return getProjectionKind() == stateData.getProjectionKind() && getType().equals(stateData.getType());
    }

    @Override
    public int hashCode() {
        int kindHash = getProjectionKind().hashCode();
        // The kind's hash is multiplied by 31, then 19 is added for a nullable type, 17 for a star
        // projection, and otherwise the type's own hash.
        return TypeUtils.isNullableType(getType()) ? (kindHash * 31) + 19 : (kindHash * 31) + (isStarProjection() ? 17 : getType().hashCode());
    }

    @Override
    public String toString() {
        return isStarProjection() ? "*" : getProjectionKind() == Variance.INVARIANT ? getType().toString() : getProjectionKind() + " " + getType();
    }
}
