/*
 * Abstract stub that passes the SMS retriever result callback interface descriptor to its base;
 * subclasses add the handling.
 */
package com.wellevex.mymattel;

public abstract class SmsRetrieverResultCallbackStub extends StatusCallbackStub
        implements RemoteInterface {
    public SmsRetrieverResultCallbackStub() {
        super("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverResultCallback");
    }
}
