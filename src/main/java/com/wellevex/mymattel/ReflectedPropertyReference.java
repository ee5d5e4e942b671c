/*
 * Property reference that passes its arguments to ReflectedPropertyBase, gets its reflection type
 * from ReflectionHelper's default factory, and answers invoke by calling get.
 */
package com.wellevex.mymattel;

public class ReflectedPropertyReference extends ReflectedPropertyBase implements PropertyInterface {
    public ReflectedPropertyReference(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public ReflectionType getReflectionType() {
        return ReflectionHelper.DEFAULT_FACTORY.forPropertyReference(this);
    }

    @Override
    public Object invoke() {
        // The cast only succeeds if the runtime object is also a PropertyGetterImpl.
        return ((PropertyGetterImpl) this).get();
    }
}
