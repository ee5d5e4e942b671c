/*
 * Builder for Attributes that starts from its default instance; the marker constructor does the
 * same and ignores its argument.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.km.Attributes;
public final class SecondMessageBuilder extends MessageBuilder5<Attributes, SecondMessageBuilder> {

    public SecondMessageBuilder() {
        super(Attributes.getDefaultInstance());
    }

    public SecondMessageBuilder(BuilderAccessMarker marker) {
        super(Attributes.getDefaultInstance());
    }

}
