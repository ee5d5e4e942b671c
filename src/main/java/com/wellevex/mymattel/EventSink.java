/*
 * Contract for a named sink that can be reset and records string values under long keys.
 */
package com.wellevex.mymattel;

public interface EventSink {
  String getName();

  void reset();

  void record(long key, String value);
}
