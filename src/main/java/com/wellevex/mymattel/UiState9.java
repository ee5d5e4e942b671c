/*
 * States a screen can be in, each a nested subclass of UiState9. Empty, Loading and Retry carry no
 * data and are each exposed as a shared INSTANCE built in a static initializer, while Failure,
 * Warning, Message2, PlansLoaded and Success hold the values to show. Every subtype except Unknown
 * passes null to the marker constructor.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.wellevex.mymattel.domain.model.Plan;

import java.util.ArrayList;

public abstract class UiState9 implements StateMarker {

    public UiState9() {
    }

    public UiState9(DefaultConstructorMarker marker) {
    }

    public static final class Failure extends UiState9 {
        public final String message;

        /**
         * Failure rejects a null message at construction, as Warning does; Message2 and Success
         * store their strings with no such check, so those may be null.
         */
        public Failure(String str) {
            super(null);
            Intrinsics.checkNotNullParameter(str, "message");
            this.message = str;
        }
    }

    public static final class Empty extends UiState9 {
        public static final UiState9.Empty INSTANCE;

        static {
            UiState9.Empty state = new UiState9.Empty();
            INSTANCE = state;
        }

        public Empty() {
            super(null);
        }
    }

    public static final class Loading extends UiState9 {
        public static final UiState9.Loading INSTANCE;

        static {
            UiState9.Loading state = new UiState9.Loading();
            INSTANCE = state;
        }

        public Loading() {
            super(null);
        }
    }

    public static final class PlansLoaded extends UiState9 {
        public final ArrayList<Plan> plans;

        /**
         * The given list is stored as is, so later changes to it show through plans.
         */
        public PlansLoaded(ArrayList<Plan> arrayList) {
            super(null);
            Intrinsics.checkNotNullParameter(arrayList, "plans");
            this.plans = arrayList;
        }
    }

    public static final class Retry extends UiState9 {
        public static final Retry INSTANCE;

        static {
            Retry retry = new Retry();
            INSTANCE = retry;
        }

        public Retry() {
            super(null);
        }
    }

    public static final class Success extends UiState9 {
        public final String title;
        public final ForfaitIntent action;


        public Success(String str, ForfaitIntent action) {
            super(null);
            this.title = str;
            this.action = action;
        }
    }

    /**
     * Unknown has only the implicit constructor, which goes through the no-argument UiState9
     * constructor.
     */
    public static final class Unknown extends UiState9 {
    }

    public static final class Warning extends UiState9 {
        public final String message;
        public Warning(String str) {
            super(null);
            Intrinsics.checkNotNullParameter(str, "message");
            this.message = str;
        }
    }

    public static final class Message2 extends UiState9 {
        public final String text;


        public Message2(String str) {
            super(null);
            this.text = str;
        }
    }

    public static final class Paging extends UiState9 {


        public Paging(boolean z, int i, int i2) {
            super(null);
        }
    }
}
