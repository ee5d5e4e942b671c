package com.wellevex.mymattel;

public abstract class BaseIntent implements MviIntent {
    public BaseIntent(ConstructorMarker marker) {
    }

    public BaseIntent() {
    }

    public static final class Empty extends BaseIntent {
        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super(null);
        }
    }
}
