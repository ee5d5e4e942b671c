/*
 * Wraps a registry factory and reports it enabled when uz2.OooO0oO is false for the return type of
 * its owner's descriptor. The overridden accessor returns the same answer, boxed.
 */
package com.wellevex.mymattel;

public final class FactoryHolder extends y91 implements oh0 {
    public final FactoryRegistry.Factory factory;

    public FactoryHolder(FactoryRegistry.Factory factory) {
        super(0);
        this.factory = factory;
    }

    public final boolean isEnabled() {
        return !uz2.OooO0oO(factory.getOwner().getDescriptor().getReturnType());
    }

    @Override
    public Object OooOOO0() {
        return isEnabled();
    }
}
