/*
 * Joins a URL's path and query with '?', or returns the path alone when the query is null; for
 * example, /a and x=1 give /a?x=1.
 */
package com.wellevex.mymattel;

public final class QualifiedNameFormatter {
    public static String formatName(RequestUrl url) {
        String path = url.getPath();
        String query = url.getQuery();
        if (query == null) {
            return path;
        }
        return path + '?' + query;
    }
}
