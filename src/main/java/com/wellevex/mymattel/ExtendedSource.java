/*
 * Navigation source that wraps another one, exposing that delegate and whether it is active.
 */
package com.wellevex.mymattel;

public interface ExtendedSource extends OffersNavigation {
    OffersNavigation getDelegate();

    boolean isActive();
}
