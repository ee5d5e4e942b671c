/*
 * Lets callers add and remove consumers that receive ObservedValue updates.
 */
package com.wellevex.mymattel;

public interface ObserverRegistry {
  void addListener(ValueConsumer2<ObservedValue> observer);

  void removeListener(ValueConsumer2<ObservedValue> observer);
}
