/*
 * Describes one API call that runs against a client and completes a result. The builder collects
 * an executor, a feature list and an autoResolve flag, checks that an executor is set, and wraps
 * itself in a DelegatingSource with method id 0.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.util.Checks;
public abstract class ApiMethod<A extends ApiDefinition.Client, ResultT> {

    public static class Builder<A extends ApiDefinition.Client, ResultT> {
        public BiCallback<A, CompletableResult<ResultT>> executor;
        public Version3[] features;
        public boolean autoResolve = true;

        public ApiMethod<A, ResultT> build() {
            Checks.checkArgument(executor != null, "execute parameter required");
            return new DelegatingSource(this, features, autoResolve, 0);
        }
    }

    public final Version3[] features;
    public final boolean autoResolve;
    public final int methodId;

    @Deprecated
    public ApiMethod() {
        features = null;
        autoResolve = false;
        methodId = 0;
    }

    public ApiMethod(Version3[] features, boolean autoResolve, int methodId) {
        this.features = features;
        // autoResolve is forced to false when features is null, so the builder's default of true
        // with no features gives false.
        this.autoResolve = features != null && autoResolve;
        this.methodId = methodId;
    }

    public abstract void execute(A app, CompletableResult<ResultT> result);

}
