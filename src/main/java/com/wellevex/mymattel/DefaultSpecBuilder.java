/*
 * Builder whose starting message is SpecType.createDefault(); the constructor that takes a
 * DefaultConstructorMarker ignores it and does the same.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultSpecBuilder extends MessageBuilder5<SpecType, DefaultSpecBuilder> {
    public DefaultSpecBuilder() {
        super(SpecType.createDefault());
    }

    public DefaultSpecBuilder(DefaultConstructorMarker marker) {
        super(SpecType.createDefault());
    }
}
