package com.wellevex.mymattel;

/**
 * Holds a result callback as its delegate and declares nothing else.
 */
public final class WrapperHolder extends TaskBase {
    public final ResultCallback2 delegate;

    /**
     * Instantiates a new Wrapper holder.
     *
     * @param delegate the delegate
     */
    public WrapperHolder(ResultCallback2 delegate) {
        this.delegate = delegate;
    }
}
