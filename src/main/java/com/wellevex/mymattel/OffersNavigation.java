/*
 * Adds no members to TabTree; it only gives that type its own name.
 */
package com.wellevex.mymattel;

public interface OffersNavigation extends TabTree {
}
