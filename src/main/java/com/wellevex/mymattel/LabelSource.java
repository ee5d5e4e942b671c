/*
 * Supplies a label directly or through a Task, and accepts a Callback.
 */
package com.wellevex.mymattel;

import com.google.android.gms.tasks.Task;
public interface LabelSource {
  interface Callback {}

  String getLabel();

  Task<String> getLabelFlow();

  void setCallback(Callback callback);
}
