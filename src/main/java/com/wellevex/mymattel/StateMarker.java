/*
 * Empty marker interface, implemented by UiState3 to tag state types.
 */
package com.wellevex.mymattel;

public interface StateMarker {
}
