/*
 * Wraps an event callback so that each event is handed to the given executor, and skips delivery
 * once done is set.
 */
package com.wellevex.mymattel;

import java.util.concurrent.Executor;

public class ExecutorListener<T> implements EventCallback<T> {
  public final Executor executor;
  public final EventCallback<T> listener;
  /**
   * Volatile so a flag set on another thread is seen by tasks that are already queued.
   */
  public volatile boolean done = false;

  public ExecutorListener(Executor executor, EventCallback<T> listener) {
    this.executor = executor;
    this.listener = listener;
  }

  @Override
  public void onEvent(T value, com.google.firebase.firestore.OooO0O0 error) {
    executor.execute(() -> {
      // Checked when the task runs rather than when it is submitted, so events already queued are
      // dropped too.
      if (done) {
        return;
      }
      listener.onEvent(value, error);
    });
  }
}
