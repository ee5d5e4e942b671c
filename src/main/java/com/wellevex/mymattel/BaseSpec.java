package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseSpec implements MviAction {
    // The marker parameter only selects this constructor; it is not used
    public BaseSpec(DefaultConstructorMarker marker) {}

    public BaseSpec() {}

    public static final class DefaultSpec extends BaseSpec {
        /**
         * Shared instance, built through the marker constructor with a null marker.
         */
        public static final DefaultSpec INSTANCE = new DefaultSpec();
        public DefaultSpec() {
            super(null);
        }
    }

}
