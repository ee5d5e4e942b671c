/*
 * Registers a Task as the completion listener, or cancels the work.
 */
package com.wellevex.mymattel;

import com.google.android.gms.tasks.Task;
public interface ResultTask<TResult> {
  void addOnCompleteListener(Task<TResult> onCompleteListener);

  void cancel();
}
