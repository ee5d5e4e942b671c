package com.wellevex.mymattel;

/**
 * Continuation with an empty context that ignores its result.
 */
public final class EmptyContinuation implements SuspendContinuation<Object> {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    @Override
    public CallContext getContext() {
        return EmptyCallContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
    }
}
