/*
 * A configuration marker that also reports a destination as a FieldName.
 */
package com.wellevex.mymattel;

public interface NavigationTargetProvider extends ConfigMarker {
    FieldName getDestination();
}
