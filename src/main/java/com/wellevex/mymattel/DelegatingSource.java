/*
 * An API method whose execute step is passed, with the client and the result to complete, to the
 * executor held by the builder it was made with.
 */
package com.wellevex.mymattel;

public final class DelegatingSource extends ApiMethod {
    public final Builder delegate;

    @Override
    public final void execute(Api.AnyClient anyClient, CompletableResult taskCompletionSource) {
        this.delegate.executor.accept(anyClient, taskCompletionSource);
    }

    public DelegatingSource(Builder builder, Version3[] versions, boolean flag, int value) {
        super(versions, flag, value);
        this.delegate = builder;
    }
}
