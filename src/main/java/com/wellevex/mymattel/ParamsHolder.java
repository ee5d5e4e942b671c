/*
 * Callback stub that keeps the given MarkerDragListener in its params field.
 */
package com.wellevex.mymattel;

public final class ParamsHolder extends CallbackStub {
    public final MapCallbacks.MarkerDragListener params;

    public ParamsHolder(MapCallbacks.MarkerDragListener markerDragListener) {
        this.params = markerDragListener;
    }
}
