/*
 * Subtype of SettingsMarker that adds no members of its own.
 */
package com.wellevex.mymattel;

public interface NavigationTarget extends SettingsMarker {
}
