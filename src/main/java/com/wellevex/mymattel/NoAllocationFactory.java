/*
 * Instance factory that refuses every request, throwing UnsupportedOperationException that names
 * the class.
 */
package com.wellevex.mymattel;

public class NoAllocationFactory extends PlatformBridge {
    @Override
    public <T> T newInstance(Class<T> cls) {
        throw new UnsupportedOperationException("Cannot allocate " + cls);
    }
}
