package com.wellevex.mymattel;

import libcore.io.Memory;

public final class MemoryHolder {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        Class<Memory> memoryClass = Memory.class;
    }

    /**
     * Returns the class object only; no Memory instance is created here.
     */
    public static Class<?> getMemoryClass() {
        return Memory.class;
    }
}
