/*
 * Builder for UserSettings seeded with getDefaultInstanceForType; both constructors behave the
 * same, and the Intrinsics argument is ignored.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;

public final class ProtoMessageBuilderSecond extends MessageBuilder5<UserSettings, ProtoMessageBuilderSecond> {
    public ProtoMessageBuilderSecond() {
        super(UserSettings.getDefaultInstanceForType());
    }

    public ProtoMessageBuilderSecond(Intrinsics marker) {
        super(UserSettings.getDefaultInstanceForType());
    }
}
