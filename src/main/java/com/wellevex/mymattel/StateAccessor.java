package com.wellevex.mymattel;

/**
 * Context element that reads a state value from a context and writes one back.
 */
public interface StateAccessor<S> extends CallContext.Element {

    public abstract S getState(CallContext context);

    /**
     * Writes the state into the given context.
     */
    public abstract void setState(CallContext context, S state);
}
