/*
 * Sealed intent type; its Text variant carries one string.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract sealed class Value2 implements MviIntent {

    // Used by subclasses through super(null).
    public Value2(DefaultConstructorMarker marker) {
    }

    public Value2() {
    }

    public static final class Text extends Value2 {
        public final String text;

        public Text(String text) {
            // The marker constructor ignores its argument, so passing null is enough.
            super(null);
            this.text = text;
        }
    }
}
