/*
 * A singleton AuthSource whose mere presence carries meaning. getSettings, getCallbacks and
 * getConnection each call fail, which throws IllegalStateException, so none of them returns. Only
 * getProfile, which delegates to AuthSourceHelper.resolveProfile, and toString give results.
 */
package com.wellevex.mymattel;

import androidx.constraintlayout.core.motion.utils.CurveFit.Constant;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import java.util.Map;

public final class EnhancedTypePlaceholder implements AuthSource {
    public static final EnhancedTypePlaceholder INSTANCE = new EnhancedTypePlaceholder();

    /**
     * Declared to return Void, but it always throws, so no value ever comes back.
     */
    public final Void fail() {
        throw new IllegalStateException(("No methods should be called on this descriptor. Only its presence matters".toString()));
    }

    @Override
    public Annotations getProfile() {
        return AuthSource.AuthSourceHelper.resolveProfile(this);
    }

    @Override
    public KotlinType getSettings() {
        fail();
        // Unreachable because fail always throws; it ends the method without a return value.
        throw null;
    }

    @Override
    public Map<ClassOrigin, Constant<?>> getCallbacks() {
        fail();
        throw null;
    }

    @Override
    public SourceInfo getConnection() {
        fail();
        throw null;
    }

    @Override
    public String toString() {
        return "[EnhancedType]";
    }
}
