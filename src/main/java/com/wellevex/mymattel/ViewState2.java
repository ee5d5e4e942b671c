/*
 * States as subclasses of one abstract type: Idle, Loading and Failed carry no data and expose
 * shared INSTANCE objects, WithCode and WithMessage carry one value each, and Empty carries none.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ViewState2 implements StateMarker {

    /**
     * The marker is ignored; subclasses pass null to it, while Empty uses the no-argument
     * constructor.
     */
    public ViewState2(DefaultConstructorMarker marker) {}

    public ViewState2() {}

    public final static class Idle extends ViewState2{
        /**
         * The constructor stays public, so other Idle objects can exist; instanceof checks match
         * them all, while == INSTANCE would not.
         */
        public final static Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

    public final static class Loading extends ViewState2{
        public final static Loading INSTANCE = new Loading();

        public Loading() {
            super(null);
        }
    }

    public final static class Failed extends ViewState2{
        public final static Failed INSTANCE = new Failed();

        public Failed() {
            super(null);
        }
    }

  public final static class Empty extends ViewState2 {

  }

  public final static class WithCode extends ViewState2 {
        public final int code;

        public WithCode(int code) {
            super(null);
            this.code = code;
        }
    }

  public final static class WithMessage extends ViewState2 {
        public final String message;
        public WithMessage(String message) {
            super(null);
            this.message = message;
        }
    }
}
