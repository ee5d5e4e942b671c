/*
 * Builder for SettingsMessage4 that starts from its default instance; both constructors do the
 * same and ignore the Intrinsics argument.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;

public final class FirstMessageBuilder extends MessageBuilder5<SettingsMessage4, FirstMessageBuilder> {
    public FirstMessageBuilder() {
        super(SettingsMessage4.getDefaultInstance());
    }

    public FirstMessageBuilder(Intrinsics intrinsics) {
        super(SettingsMessage4.getDefaultInstance());
    }
}
