/*
 * Declares subscription by event class, optionally delivering events to the subscriber on a given
 * executor.
 */
package com.wellevex.mymattel;

import java.util.concurrent.Executor;

public interface EventBus {
    <T> void subscribe(Class<T> cls, Subscribable<? super T> subscribable);

    <T> void subscribeOn(Class<T> cls, Executor executor, Subscribable<? super T> subscribable);
}
