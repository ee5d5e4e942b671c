package com.wellevex.mymattel;

/**
 * Offers the label both as a direct read and as a task.
 */
public interface LabelSource {
  interface Callback {}

  String getLabel();

  Task<String> getLabelFlow();

  void setCallback(Callback callback);
}
