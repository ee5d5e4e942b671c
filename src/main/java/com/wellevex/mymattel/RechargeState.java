/*
 * States of the recharge process, each told apart by its subclass. Idle, Processing, Completed,
 * Cancelled and Retry carry no data and offer a shared INSTANCE. The others hold public final
 * fields: the loaded lines, a selected number, a current and total progress pair, or an error
 * message, optionally with a silent flag. No subclass checks its values.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.wellevex.mymattel.domain.model.RechargeLine;

import java.util.List;

// États du processus de recharge pour la machine à états
public abstract class RechargeState implements StateMarker {
    /**
     * The marker argument is ignored, and every subclass passes null to it.
     */
    public RechargeState(DefaultConstructorMarker marker) {}

    public RechargeState() {}

    public static final class Idle extends RechargeState {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

    public static final class Processing extends RechargeState {
        public static final Processing INSTANCE = new Processing();

        public Processing() {
            super(null);
        }
    }

    public static final class Completed extends RechargeState {
        public static final Completed INSTANCE = new Completed();

        public Completed() {
            super(null);
        }
    }

    public static final class Cancelled extends RechargeState {
        public static final Cancelled INSTANCE = new Cancelled();

        public Cancelled() {
            super(null);
        }
    }

    public static final class LinesLoaded extends RechargeState {
        public final List<RechargeLine> lines;

        public LinesLoaded(List<RechargeLine> lines) {
            super(null);
            this.lines = lines;
        }
    }

    public static final class NumberSelected extends RechargeState {
        public final String number;

        public NumberSelected(String number) {
            super(null);
            this.number = number;
        }
    }

    public static final class Progress extends RechargeState {
        /**
         * current and total are stored as given; nothing keeps current within total or total above
         * zero.
         */
        public final int current;
        public final int total;

        public Progress(int current, int total) {
            super(null);
            this.current = current;
            this.total = total;
        }
    }

    public static final class Error extends RechargeState {
        public final String message;

        public Error(String message) {
            super(null);
            this.message = message;
        }
    }

    public static final class ErrorWithFlag extends RechargeState {
        public final String message;
        public final boolean silent;

        // Bit 2 of defaults means silent takes its default value, false
        public ErrorWithFlag(String message, boolean silent, int defaults) {
            super(null);
            // With defaults 2 and silent true the result is false; with defaults 0 or 1 the passed
            // value is kept.
            boolean resolvedSilent = (defaults & 2) != 0 ? false : silent;
            this.message = message;
            this.silent = resolvedSilent;
        }

        /**
         * Gives the same result as the three-argument form with defaults 0.
         */
        public ErrorWithFlag(String message, boolean silent) {
            super(null);
            this.message = message;
            this.silent = silent;
        }
    }

    public static final class Retry extends RechargeState {
        public static final Retry INSTANCE = new Retry();

        public Retry() {
            super(null);
        }
    }
}
