/*
 * Callback with a single method that receives a Rect when a rectangle changes.
 */
package com.wellevex.mymattel;

import android.graphics.Rect;

public interface RectCallback {
  public void onRectChanged(Rect rect);
}
