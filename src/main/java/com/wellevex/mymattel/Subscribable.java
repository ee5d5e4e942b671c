/*
 * Lets an observer subscribe to receive values of type T.
 */
package com.wellevex.mymattel;

public interface Subscribable<T> {
    void subscribe(SubscriptionSink<T> observer);
}
