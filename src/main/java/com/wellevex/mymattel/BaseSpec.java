package com.wellevex.mymattel;

public abstract class BaseSpec implements MviAction {
    // The marker parameter only selects this constructor; it is not used
    public BaseSpec(ConstructorMarker marker) {}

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
