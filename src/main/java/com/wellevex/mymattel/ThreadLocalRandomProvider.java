/*
 * Gives each calling thread its own Random through the thread-local, so threads do not share one
 * generator's state.
 */
package com.wellevex.mymattel;

import java.util.Random;

public final class ThreadLocalRandomProvider extends RandomNumberGenerator {

    public final RandomThreadLocal randomStorage = new RandomThreadLocal();

    @Override
    public Random getRandom() {
        Object obj = randomStorage.get();
        return (Random) obj;
    }
}
