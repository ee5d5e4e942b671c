/*
 * A callable reference to a zero-argument property: invoking it returns get(), and
 * getKotlinProperty builds its reflection form through the default factory.
 */
package com.wellevex.mymattel;

public class ReflectiveProperty
        extends CallableReferenceBase
        implements ZeroArgProperty {

    public ReflectiveProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public ReflectionType getKotlinProperty() {
        return ReflectionHelper.DEFAULT_FACTORY.createProperty(this);
    }

    @Override
    public Object invoke() {
        return get();
    }

}
