package com.wellevex.mymattel;

/**
 * Defines an interface for providers that have an availability status.
 */
public interface StatusProvider {

    /**
     * Checks whether the provider is available.
     *
     * @return {@code true} if the provider is available.
     */
     boolean isAvailable();

    /**
     * Checks whether the provider is active.
     *
     * @return {@code true} if the provider is active.
     */
     boolean isActive();
}
