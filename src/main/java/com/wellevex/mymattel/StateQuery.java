package com.wellevex.mymattel;

/**
 * Exposes three boolean state queries and no setters.
 */
public interface StateQuery {

    /**
     * Get isEnabled.
     *
     * @return isEnabled
     */
    boolean isEnabled();

    /**
     * Get isVisible.
     *
     * @return isVisible
     */
    boolean isVisible();

    /**
     * Get isReady.
     *
     * @return isReady
     */
    boolean isReady();
}
