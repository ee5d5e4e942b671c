/*
 * A type substitution that delegates to another and carries its own allowsNull flag. Any non-null
 * projection from the delegate goes through CapturedTypeUtils.createCapturedIfNeeded. The type's
 * classifier is passed along only when it is a Source; otherwise null is passed.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
public final class NullableTypeSubstitution extends DelegatingTypeSubstitution {
    public final boolean allowNull;

    public NullableTypeSubstitution(boolean allowNull, TypeSubstitution substitution) {
        super(substitution);
        this.allowNull = allowNull;
    }

    @Override
    public StateData substituteTypeArgument(KotlinType type) {
        StateData projection = substitution.substituteTypeArgument(type);
        if (projection == null) {
            // A null projection from the delegate passes through with no capture step.
            return null;
        }
        Classifier classifier = type.getConstructor().getDeclarationDescriptor();
        return CapturedTypeUtils.createCapturedIfNeeded(projection, classifier instanceof Source ? (Source) classifier : null);
    }

    @Override
    public boolean allowsNull() {
        return this.allowNull;
    }
}
