package com.wellevex.mymattel;

/**
 * Marker interface that adds no members to NavigationTarget.
 */
public interface ResultListener extends NavigationTarget {
    // Marker
}
