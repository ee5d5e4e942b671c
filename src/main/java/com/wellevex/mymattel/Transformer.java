package com.wellevex.mymattel;

/**
 * An interface that transforms one resource into another.
 *
 * @param <Z> The type of data of the input resource.
 * @param <R> The type of data that this transformation produces.
 */
public interface Transformer<Z, R> {
    /**
     * Applies the transformation to the given {@link LoadedResource} and returns a new {@link LoadedResource}.
     *
     * @param resource      The resource to transform.
     * @param loadOptions   Loading optional settings.
     */
    LoadedResource<R> transform(final LoadedResource<Z> resource, final LoadOptions loadOptions);
}
