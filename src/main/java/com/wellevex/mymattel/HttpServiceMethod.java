/*
 * Turns one call of a declared service method into its result. invoke wraps the request factory,
 * call adapter factory, response converter and the call's arguments in a new OkHttpCall, then
 * hands that call to adapt. CallAdapted returns whatever its CallAdapter makes of the call. The
 * two suspend variants work differently: they adapt the call to another ApiCall and register a
 * cancellation handler built from it, then enqueue it with a callback that holds the caller's
 * cancellable continuation.
 */
package com.wellevex.mymattel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CancellableContinuationImpl;
import okhttp3.ResponseBody;
import retrofit2.CompletableFutureCallAdapterFactory.BodyCallAdapter.BodyCallback;
import retrofit2.OkHttpCall;
import retrofit2.ServiceMethod;
public abstract class HttpServiceMethod<ResponseT, ReturnT> extends ServiceMethod<ReturnT> {
    /**
     * The three fields are set once in the constructor and reused by every call made through
     * invoke.
     */
    public final CallAdapters.CallAdapterFactory callAdapterFactory;
    public final Converter<ResponseBody, ResponseT> responseConverter;
    public final RequestFactory requestFactory;

    public HttpServiceMethod(RequestFactory requestFactory, CallAdapters.CallAdapterFactory callAdapterFactory, Converter<ResponseBody, ResponseT> converter) {
        this.requestFactory = requestFactory;
        this.callAdapterFactory = callAdapterFactory;
        this.responseConverter = converter;
    }

    @Override
    public final ReturnT invoke(Object[] args) {
        // A new OkHttpCall is built for each invocation from the shared fields plus this
        // invocation's args, and adapt also receives those args.
        return adapt(new OkHttpCall<>(this.requestFactory, args, this.callAdapterFactory, this.responseConverter), args);
    }

    /**
     * args is passed through so the suspend variants can take the continuation from it.
     */
    public abstract ReturnT adapt(ApiCall<ResponseT> apiCall, Object[] args);

    public static final class CallAdapted<ResponseT, ReturnT> extends HttpServiceMethod<ResponseT, ReturnT> {
        public final CallAdapter<ResponseT, ReturnT> callAdapter;

        public CallAdapted(RequestFactory requestFactory, CallAdapters.CallAdapterFactory callAdapterFactory, Converter<ResponseBody, ResponseT> converter, CallAdapter<ResponseT, ReturnT> callAdapter) {
            super(requestFactory, callAdapterFactory, converter);
            this.callAdapter = callAdapter;
        }

        @Override
        public final ReturnT adapt(ApiCall<ResponseT> apiCall, Object[] args) {
            // args is not used here, and the result is exactly what the CallAdapter returns for
            // the call.
            return this.callAdapter.adapt(apiCall);
        }
    }

    public static final class SuspendForBody<ResponseT> extends HttpServiceMethod<ResponseT, Object> {
        public final CallAdapter<ResponseT, ApiCall<ResponseT>> callAdapter;

        public SuspendForBody(RequestFactory requestFactory, CallAdapters.CallAdapterFactory callAdapterFactory, Converter<ResponseBody, ResponseT> converter, CallAdapter<ResponseT, ApiCall<ResponseT>> callAdapter, boolean isNullable) {
            super(requestFactory, callAdapterFactory, converter);
            this.callAdapter = callAdapter;
        }

        @Override
        public final Object adapt(ApiCall<ResponseT> apiCall, Object[] args) {
            // The call adapter must yield another ApiCall, and that call, not the original, is the
            // one enqueued below.
            ApiCall<ResponseT> adapt = this.callAdapter.adapt(apiCall);
            // The continuation of a suspend function is always its last argument.
            Continuation continuation = (Continuation) args[args.length - 1];
            try {
                CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl<>(Preconditions.intercepted(continuation), 1);
                // The cancellation handler is registered before enqueue, so a cancellation that
                // arrives while the request is in flight reaches the handler built from the
                // adapted call.
                cancellableContinuation.invokeOnCancellation(new NullableBodyCallback(adapt));
                adapt.enqueue(new NullableBodyCancelHandler(cancellableContinuation));
                // While the request is pending this returns COROUTINE_SUSPENDED. If the
                // continuation was already resumed, it returns that outcome instead.
                return cancellableContinuation.getResult();
            } catch (Exception e) {
                // A failure during setup is not thrown straight to the caller. yieldAndThrow
                // delivers it through the continuation, and the method reports itself suspended.
                RetrofitCoroutineExtensions.yieldAndThrow(e, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
    }

    public static final class SuspendForResponse<ResponseT> extends HttpServiceMethod<ResponseT, Object> {
        public final CallAdapter<ResponseT, ApiCall<ResponseT>> callAdapter;

        public SuspendForResponse(RequestFactory requestFactory, CallAdapters.CallAdapterFactory callAdapterFactory, Converter<ResponseBody, ResponseT> converter, CallAdapter<ResponseT, ApiCall<ResponseT>> callAdapter) {
            super(requestFactory, callAdapterFactory, converter);
            this.callAdapter = callAdapter;
        }

        @Override
        public final Object adapt(ApiCall<ResponseT> apiCall, Object[] args) {
            ApiCall<ResponseT> adapt = this.callAdapter.adapt(apiCall);
            // The continuation of a suspend function is always its last argument.
            Continuation continuation = (Continuation) args[args.length - 1];
            try {
                CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl<>(Preconditions.intercepted(continuation), 1);
                // Follows the same steps as SuspendForBody, but uses BodyCallback for cancellation
                // and BodyCancelHandler for the enqueued callback.
                cancellableContinuation.invokeOnCancellation(new BodyCallback(adapt));
                adapt.enqueue(new BodyCancelHandler(cancellableContinuation));
                return cancellableContinuation.getResult();
            } catch (Exception e) {
                RetrofitCoroutineExtensions.yieldAndThrow(e, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
    }
}
