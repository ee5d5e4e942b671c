/*
 * Declares the steps of one HTTP exchange: write the request headers, stream a body through a
 * Sink, flush and finish the request, then read the response headers and open the body.
 */
package com.wellevex.mymattel;

import okhttp3.ResponseBody;
import okio.Sink;
import kotlin.reflect.jvm.internal.impl.load.java.JavaClassFinder.Request;
import okhttp3.Response;
import java.net.ProtocolException;

public interface HttpExchange {
    void cancel();

    void finishRequest();

    void flushRequest();

    Sink createRequestBody(Request request, long contentLength);

    Response.Builder readResponseHeaders(boolean expectContinue) throws ResponseReadException, ProtocolException;

    ResponseBody openResponseBody(Response response);

    void writeRequestHeaders(Request request) throws RequestWriteException;
}
