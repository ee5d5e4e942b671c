/*
 * A thin BaseRequest subclass: the five-argument constructor fills the target with
 * ApiKind.Default.INSTANCE, and the six-argument constructor passes the caller's target through.
 */
package com.wellevex.mymattel;

public class ScopedRequest extends BaseRequest {
    public ScopedRequest(int kind, Class type, String name, String signature, int flags) {
        super(kind, ApiKind.Default.INSTANCE, type, name, signature, flags);
    }

    public ScopedRequest(int kind, Object target, Class type, String name, String signature, int flags) {
        super(kind, target, type, name, signature, flags);
    }
}
