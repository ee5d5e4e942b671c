package com.wellevex.mymattel;

/**
 * @param <A> api type
 * @param <ResultT> result type
 */
public interface RequestSpec<A extends Api.Client, ResultT> {
    /**
     * Full name of the method this spec describes.
     */
    String getFullMethodName();

    /**
     * Handler that runs the request against a client of type A and yields ResultT.
     */
    ApiMethod<A, ResultT> getRequestHandler();
}
