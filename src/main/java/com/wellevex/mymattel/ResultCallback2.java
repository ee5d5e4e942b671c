package com.wellevex.mymattel;

/**
 * Single-method callback. Implementations receive a MapCameraHelper through handle.
 */
public interface ResultCallback2 {
  /** Callback that takes a {@link MapCameraHelper}. */
  void handle(MapCameraHelper map);
}
