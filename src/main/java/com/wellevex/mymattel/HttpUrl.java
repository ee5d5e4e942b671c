/*
 * Holds a URL value built from a mutable Builder. The constructor decodes the builder's
 * percent-encoded path segments, works out the port and stores the text from Builder.toString.
 * Equality, hash code and toString all use that text. defaultPort supplies the implied port both
 * when the text is built and when the port field is set.
 */
package com.wellevex.mymattel;

import okio.Buffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HttpUrl {
    public final List<String> pathSegments;
    public final int port;
    public final String host;
    public final String url;

    public static final class Builder {
        public String scheme;
        public String host;
        /**
         * -1 means no explicit port, so the scheme's default is used.
         */
        public int port = -1;
        public final List<String> encodedPathSegments = new ArrayList();

        public Builder() {
            // Starts with one empty segment, so a builder with no other segments renders a single
            // trailing '/' after the host.
            this.encodedPathSegments.add("");
        }

        public String toString() {
            StringBuilder buffer = new StringBuilder();
            buffer.append(this.scheme);
            buffer.append("://");
            // A ':' (char 58) in the host marks an IPv6 literal, which must be wrapped in
            // brackets.
            if (this.host.indexOf(58) != -1) {
                buffer.append('[');
                buffer.append(this.host);
                buffer.append(']');
            } else {
                buffer.append(this.host);
            }
            int effectivePort = this.port;
            if (effectivePort == -1) {
                effectivePort = HttpUrl.defaultPort(this.scheme);
            }
            // The port is written only when it differs from the scheme default: http with 8080
            // adds ':8080', while 80 or -1 adds nothing.
            if (effectivePort != HttpUrl.defaultPort(this.scheme)) {
                buffer.append(':');
                buffer.append(effectivePort);
            }
            List<String> pathSegments = this.encodedPathSegments;
            int i = 0;
            int size = pathSegments.size();
            while (i < size) {
                buffer.append('/');
                buffer.append(pathSegments.get(i));
                i++;
            }
            return buffer.toString();
        }
    }

    public HttpUrl(Builder builder, HttpUrlAccess internal) {
        percentDecode("", 0, 0, false);
        percentDecode("", 0, 0, false);
        // Path segments are decoded without treating '+' as a space.
        this.pathSegments = percentDecodeAll(builder.encodedPathSegments, false);
        this.host = builder.host;
        if (builder.port != -1) {
            this.port = builder.port;
        } else {
            this.port = defaultPort(builder.scheme);
        }
        this.url = builder.toString();
    }

    // Decodes %XX escapes (and '+' as a space when asked); returns the plain substring when nothing needs decoding.
    public static String percentDecode(String encoded, int i, int limit, boolean plusIsSpace) {
        for (int e = i; e < limit; e++) {
            char c = encoded.charAt(e);
            if (c == '%' || (c == '+' && plusIsSpace)) {
                Buffer out = new Buffer();
                out.writeUtf8(encoded, i, e);
                int codePoint;
                // Copies the text before the first special character, then walks by code point so
                // surrogate pairs stay whole. For example, 'a%2Fb' gives 'a', then '%2F' becomes
                // (2<<4)+15 = 47, which is '/', then 'b'.
                for (; e < limit; e += Character.charCount(codePoint)) {
                    codePoint = encoded.codePointAt(e);
                    if (codePoint == 37 && e + 2 < limit) {
                        int d1 = hexDigitToInt(encoded.charAt(e + 1));
                        int d2 = hexDigitToInt(encoded.charAt(e + 2));
                        // A '%' that is not followed by two hex digits before limit falls through
                        // and is copied as a literal '%'.
                        if (d1 != -1 && d2 != -1) {
                            out.writeByte((d1 << 4) + d2);
                            e += 2;
                            continue;
                        }
                    } else if (codePoint == 43 && plusIsSpace) {
                        out.writeByte(32);
                        continue;
                    }
                    out.writeUtf8CodePoint(codePoint);
                }
                return out.readUtf8();
            }
        }
        return encoded.substring(i, limit);
    }

    public final List<String> percentDecodeAll(List<String> encoded, boolean plusIsSpace) {
        ArrayList<String> result = new ArrayList<>(encoded.size());
        for (String s : encoded) {
            // Null entries stay null, so positions line up with the input.
            result.add(s != null ? percentDecode(s, 0, s.length(), plusIsSpace) : null);
        }
        return Collections.unmodifiableList(result);
    }

    /**
     * Maps 0-9, a-f and A-F to 0 through 15, and any other character to -1.
     */
    public static int hexDigitToInt(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c < 'a' || c > 'f') {
            return (c < 'A' || c > 'F') ? -1 : (c - 'A') + 10;
        }
        return (c - 'a') + 10;
    }

    /**
     * Any scheme other than http or https gets -1, the same marker Builder uses for no port.
     */
    public static int defaultPort(String scheme) {
        if (scheme.equals("http")) {
            return 80;
        }
        if (scheme.equals("https")) {
            return 443;
        }
        return -1;
    }

    public boolean equals(Object obj) {
        return (obj instanceof HttpUrl) && ((HttpUrl) obj).url.equals(this.url);
    }

    public int hashCode() {
        return this.url.hashCode();
    }

    public String toString() {
        return this.url;
    }
}
