/*
 * Typed source exposing an OffersNavigation config plus enabled and visible flags.
 */
package com.wellevex.mymattel;

public interface ConfigHolder extends TypedSource {
    OffersNavigation getConfig();

    boolean isEnabled();

    boolean isVisible();
}
