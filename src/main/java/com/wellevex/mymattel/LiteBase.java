/*
 * Base action type with a plain constructor and one that takes a Kotlin default-arguments marker.
 * DefaultInstance exposes a shared INSTANCE of the simplest concrete action.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LiteBase implements MviAction {
    public LiteBase() {
    }

    public LiteBase(DefaultConstructorMarker defaultArgsMarker) {
        this();
    }

    public static final class DefaultInstance extends LiteBase {
        public static final LiteBase.DefaultInstance INSTANCE = new LiteBase.DefaultInstance();

        public DefaultInstance() {
            super((DefaultConstructorMarker) null);
        }
    }
}
