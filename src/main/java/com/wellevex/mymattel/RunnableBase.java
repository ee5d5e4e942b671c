/*
 * Runnable whose run does nothing, usable as a no-op task or a base to override.
 */
package com.wellevex.mymattel;

public class RunnableBase
implements Runnable {
    @Override
    public void run() {
    }
}
