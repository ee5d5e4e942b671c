/*
 * Prebuilt okhttp HTTP/2 header entries for gRPC calls: the :scheme and :method pseudo-headers,
 * the gRPC content type and te.
 */
package com.wellevex.mymattel;

import okhttp3.internal.http2.Header;
public class GrpcHeaders {
    public static final Header httpsScheme = new Header(Header.SCHEME_NAME, "https");
    public static final Header httpScheme = new Header(Header.SCHEME_NAME, "http");
    public static final Header postMethod = new Header(Header.METHOD_NAME, "POST");
    public static final Header getMethod = new Header(Header.METHOD_NAME, "GET");
    public static final Header grpcContentType = new Header(HeaderKeys.contentType.name, "application/grpc");
    /**
     * gRPC requires te: trailers on requests.
     */
    public static final Header trailersTe = new Header("te", "trailers");
}
