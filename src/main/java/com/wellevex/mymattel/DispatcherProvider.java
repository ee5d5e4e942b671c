/*
 * Extends SourceInfo with a single accessor that returns a ConfigMarker.
 */
package com.wellevex.mymattel;

public interface DispatcherProvider extends SourceInfo {
    ConfigMarker getDispatcher();
}
