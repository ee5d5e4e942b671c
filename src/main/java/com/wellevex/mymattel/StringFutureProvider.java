package com.wellevex.mymattel;

import com.google.android.gms.tasks.Task;
/**
 * Supplies a string asynchronously as a Task instead of returning it directly.
 */
public interface StringFutureProvider {
  /**
   * @return a task resolving to the value
   */
  Task<String> getValueFuture();
}
