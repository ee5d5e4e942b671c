/*
 * Registers an encoder for a class and returns the self type, so calls chain.
 */
package com.wellevex.mymattel;

public interface EventRegistrar<T extends EventRegistrar<T>> {
    <U> T register(Class<U> cls, Encoder2<? super U> encoder2);
}
