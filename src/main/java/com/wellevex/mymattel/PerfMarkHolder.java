/*
 * Holds one process-wide PerfMark implementation, chosen while the class initializes. It is loaded
 * by reflection when present, and otherwise the default Sentinels is used.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class PerfMarkHolder {
    public static final Sentinels impl;

    // Loads the implementation reflectively and falls back to the default one when it is unavailable.
    static {
        // A missing class is expected, so it is logged at FINE; any other failure keeps WARNING.
        Level level = Level.WARNING;
        Sentinels loaded = null;
        Class<?> implClass;
        Throwable error;
        try {
            implClass = Class.forName("io.perfmark.impl.SecretPerfMarkImpl$PerfMarkImpl");
            error = null;
        } catch (ClassNotFoundException e) {
            level = Level.FINE;
            error = e;
            implClass = null;
        } catch (Throwable t) {
            error = t;
            implClass = null;
        }
        if (implClass != null) {
            try {
                // The class must subclass Sentinels and have a PerfMarkTag constructor. Any
                // failure here leaves loaded null and records the error.
                loaded = implClass.asSubclass(Sentinels.class).getConstructor(PerfMarkTag.class).newInstance(Sentinels.DEFAULT_TAG);
            } catch (Throwable t) {
                error = t;
            }
        }
        // The field is never null: any failure falls back to a default Sentinels with the same
        // tag.
        impl = loaded == null ? new Sentinels(Sentinels.DEFAULT_TAG) : loaded;
        if (error != null) {
            // Logging happens after impl is assigned, so the class still initializes when loading
            // fails.
            Logger.getLogger(PerfMarkHolder.class.getName()).log(level, "Error during PerfMark.<clinit>", error);
        }
    }

    /**
     * Touches impl so that class initialization has run, then returns the static Sentinels.unsafe
     * rather than anything taken from impl.
     */
    public static Intrinsics getTracer() {
        Objects.requireNonNull(impl);
        return Sentinels.unsafe;
    }
}
