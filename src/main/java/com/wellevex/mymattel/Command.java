/*
 * Actions with two cases: a shared Cancel instance and a Select that carries a page position.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Command implements MviAction {

    /**
     * The marker is never read; both subclasses pass null to reach this constructor.
     */
    public Command(DefaultConstructorMarker marker) {
    }

    public Command() {
    }

    public static final class Cancel extends Command {

        public static final Cancel instance = new Cancel();

        public Cancel() {
            super(null);
        }
    }

    public static final class Select extends Command {

        public final int position;

        public Select(int i) {
            super(null);
            this.position = i;
        }
    }
}
