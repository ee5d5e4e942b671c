package com.wellevex.mymattel;

/**
 * Implementations build their result from the given LoaderRegistry.
 */
public interface Converter2<T, Y> {
    on1<T, Y> convert(LoaderRegistry loaderRegistry);
}
