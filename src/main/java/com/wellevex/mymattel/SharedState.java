/*
 * Static counter and initialized flag, kept next to a shared lock object.
 */
package com.wellevex.mymattel;

public final class SharedState {
    public static final Object lock = new Object();

    public static int counter = 0;
    public static boolean initialized = false;
}
