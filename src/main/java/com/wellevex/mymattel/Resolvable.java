/*
 * Navigation element that can resolve itself into another OffersNavigation value.
 */
package com.wellevex.mymattel;

public interface Resolvable extends OffersNavigation {
    OffersNavigation resolve();
}
