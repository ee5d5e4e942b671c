/*
 * Builder for TargetMessage, started from that message's shared default instance.
 */
package com.wellevex.mymattel;

public final class TargetBuilder extends GeneratedBuilder<TargetMessage, TargetBuilder> {
    public TargetBuilder(BuilderParent parent) {
        super(TargetMessage.getDefaultInstance());
    }
}
