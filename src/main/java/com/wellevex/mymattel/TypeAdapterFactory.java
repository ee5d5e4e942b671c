/*
 * Declares a factory that reports whether it supports a class and supplies an adapter for that
 * class.
 */
package com.wellevex.mymattel;

public interface TypeAdapterFactory {
    LayerContent getAdapter(Class<?> type);

    boolean isSupported(Class<?> type);
}
