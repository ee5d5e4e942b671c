/*
 * Abstract base whose subclasses supply delegate scopes, with or without a type substitution,
 * while getSecondaryHandle and withDefaults both return getOriginal().
 */
package com.wellevex.mymattel;

public abstract class RequestFactory2 implements Descriptor2 {
    public abstract StaticScope createDelegate(TypeSubstitution typeSubstitution, TypeSystemBridge typeSystemBridge);

    public abstract StaticScope createSimpleDelegate(TypeSystemBridge typeSystemBridge);

    @Override
    public VisitableNode getSecondaryHandle() {
        return getOriginal();
    }

    @Override
    public NavigationScreen withDefaults() {
        return getOriginal();
    }
}
