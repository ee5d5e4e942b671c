/*
 * Base for property references: getter and setter come from the reflected object the superclass
 * computes, and getPropertyValue reads through get(owner).
 */
package com.wellevex.mymattel;

import com.google.gson.internal.reflect.ReflectionHelper;
public abstract class PropertyReferenceBase extends CallableReferenceBase implements Callback3 {

    public PropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public LookupBuilder getGetter() {
        // computeReflected() must return a Callback3, or the cast throws ClassCastException.
        return ((Callback3)computeReflected()).getGetter();
    }

    @Override
    public Object getPropertyValue(Object owner) {
        return get(owner);
    }

    @Override
    public ReflectionType getReflected() {
        return ReflectionHelper.forType(this);
    }

    @Override
    public SetterKind getSetter() {
        return ((Callback3)computeReflected()).getSetter();
    }
}
