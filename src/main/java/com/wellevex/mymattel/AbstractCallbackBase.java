package com.wellevex.mymattel;

import com.google.android.gms.common.api.internal.BasePendingResult.CallbackHandler;
public abstract class AbstractCallbackBase extends MainDispatcher implements CallbackHandler {
    // The owner is accepted but not used.
    public AbstractCallbackBase(CallbackOwner owner) {}

    /**
     * Both constructors leave the instance in the same state, since the owner is ignored.
     */
    public AbstractCallbackBase() {}
}
