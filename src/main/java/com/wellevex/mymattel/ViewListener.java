package com.wellevex.mymattel;

import android.view.View;

/**
 * A listener that receives a view of type {@code T}.
 *
 * @param <T> The type of view passed to this listener.
 */
public interface ViewListener<T extends View> {
  /**
   * Both callbacks receive the view already typed as T, so implementations need no cast.
   */
  void onViewAttached(T view);

  void onViewDetached(T view);
}
