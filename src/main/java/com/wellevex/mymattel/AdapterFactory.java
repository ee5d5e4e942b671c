/*
 * Declares a factory that builds a value adapter for a described type.
 */
package com.wellevex.mymattel;

public interface AdapterFactory {
    <T> ValueAdapter<T> create(JsonMapper gson, TypeDescriptor<T> type);
}
