/*
 * Info window adapter stub holding the marker callback tag given at construction.
 */
package com.wellevex.mymattel;

public final class SourceHolder extends InfoWindowAdapterStub {
    public final MapCameraHelper.MarkerCallbackTag source;

    public SourceHolder(MapCameraHelper.MarkerCallbackTag markerCallbackTag) {
        this.source = markerCallbackTag;
    }
}
