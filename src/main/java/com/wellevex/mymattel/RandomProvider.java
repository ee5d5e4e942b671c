/*
 * Supplies the calling thread's own Random instance, so callers avoid sharing a single generator
 * across threads.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class RandomProvider extends RandomNumberGenerator {
    @Override
    public Random getRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        // Kotlin's null check names "current()" in its error message.
        Intrinsics.checkNotNullExpressionValue(current, "current()");
        return current;
    }
}
