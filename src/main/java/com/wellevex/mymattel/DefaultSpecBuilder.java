package com.wellevex.mymattel;

public final class DefaultSpecBuilder extends MessageBuilder5<SpecType, DefaultSpecBuilder> {
    public DefaultSpecBuilder() {
        // Each builder starts from a fresh default spec.
        super(SpecType.createDefault());
    }

    /**
     * The marker argument is ignored; both constructors start from the same default.
     */
    public DefaultSpecBuilder(ConstructorMarker marker) {
        super(SpecType.createDefault());
    }
}
