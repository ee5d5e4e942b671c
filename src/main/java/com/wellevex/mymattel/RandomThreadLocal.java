/*
 * ThreadLocal whose first get on each thread creates that thread's own new Random.
 */
package com.wellevex.mymattel;

import java.util.Random;

public final class RandomThreadLocal extends ThreadLocal {
    @Override
    public Object initialValue() {
        return new Random();
    }
}
