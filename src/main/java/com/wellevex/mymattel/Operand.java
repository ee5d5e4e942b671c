/*
 * Models an optional integer argument as an intent: IntOperand carries one int and NoOperand is a
 * shared singleton for no value, and both chain to the no-argument constructor.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract sealed class Operand implements MviIntent {

    public static final class IntOperand extends Operand {
        public final int value;

        public IntOperand(int value) {
            super(null);
            this.value = value;
        }
    }

    public static final class NoOperand extends Operand {
        /**
         * One shared instance is enough because NoOperand holds no state.
         */
        public static final NoOperand INSTANCE = new NoOperand();

        public NoOperand() {
            super(null);
        }
    }

    public Operand(DefaultConstructorMarker defaultArgsMarker) {
        this();
    }

    public Operand() {
    }
}
