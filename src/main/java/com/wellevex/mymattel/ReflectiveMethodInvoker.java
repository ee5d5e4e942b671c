/*
 * Creates instances by invoking a stored method statically, passing the requested class and
 * Object.class. checkInstantiable vets the class first.
 */
package com.wellevex.mymattel;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveMethodInvoker extends AbstractOutputStream {
    public final Method method;

    public ReflectiveMethodInvoker(Method method) {
        this.method = method;
    }

    @Override
    public <T> T instantiate(Class<T> cls) throws IllegalAccessException, InvocationTargetException {
        AbstractOutputStream.checkInstantiable(cls);
        // The null target works only for a static method. Exceptions thrown inside the method
        // surface wrapped in InvocationTargetException.
        return (T) this.method.invoke((Object) null, new Object[]{cls, Object.class});
    }
}
