/*
 * Creates instances by reflectively calling a stored method with a null receiver, passing the
 * requested class and a fixed index, after the inherited instantiability check.
 */
package com.wellevex.mymattel;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MethodInvoker extends PlatformBridge {

    public final Method method;
    public final int index;

    public MethodInvoker(Method method, int index) {
        this.method = method;
        this.index = index;
    }

    @Override
    public <T> T createInstance(Class<T> cls) throws IllegalAccessException, InvocationTargetException {
        checkInstantiable(cls);
        return (T) this.method.invoke(null, cls, this.index);
    }
}
