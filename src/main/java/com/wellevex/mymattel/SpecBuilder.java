/*
 * Builds DefaultSpec messages; both constructors start the builder from DefaultSpec's default
 * instance.
 */
package com.wellevex.mymattel;

public final class SpecBuilder extends MessageBuilder5<DefaultSpec, SpecBuilder> {
    public SpecBuilder() {
        super(DefaultSpec.getDefaultInstance());
    }

    public SpecBuilder(GeneralUtils generalUtils) {
        super(DefaultSpec.getDefaultInstance());
    }
}
