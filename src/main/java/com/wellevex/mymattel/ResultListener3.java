/*
 * Declares registration and removal of consumers of ResultValue notifications.
 */
package com.wellevex.mymattel;

public interface ResultListener3 {
    void addListener(ValueConsumer2<ResultValue> listener);

    void removeListener(ValueConsumer2<ResultValue> listener);
}
