/*
 * Lite protobuf message holding a label string, an enum-like kind, a repeated string list and an
 * enabled flag. dynamicMethod answers runtime requests by numeric code with the message info,
 * fresh instances, builders or the shared default instance. Presence of the three scalar fields is
 * tracked as bits in bitField0, and the default instance is registered when the class loads.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import java.util.List;

public final class ProtoConfigMessage extends GeneratedMessageLite<ProtoConfigMessage, ProtoBuilder> implements BaseConfig {
    /**
     * Presence bits: 1 for kind, 2 for label, 4 for enabled, as read by the has* methods.
     */
    private int bitField0;
    private boolean enabled;
    /**
     * Starts as the shared empty list.
     */
    private ProtoList<String> items = (ProtoList<String>) (ProtoList) ResizableArrayList.EMPTY_LIST;
    private int kind;
    private String label = "";
    private static final ProtoConfigMessage DEFAULT_INSTANCE = new ProtoConfigMessage();

    @Override
    public final Object dynamicMethod(int method, Object firstArgument, Object secondArgument) {
        // Code 1 returns byte 1, 3 the message info, 4 a fresh instance, 5 a new builder and 6 the
        // shared default; any other code returns null.
        if (method == 1) {
            return (byte) 1;
        }
        if (method == 3) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoDefaults.KIND, "", "", ""});
        } else if (method != 4) {
            if (method != 5) {
                return method != 6 ? (ProtoConfigMessage) null : DEFAULT_INSTANCE;
            }
            return new ProtoBuilder();
        } else {
            return new ProtoConfigMessage();
        }
    }

    public final boolean hasLabel() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean hasKind() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasEnabled() {
        return (this.bitField0 & 4) != 0;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoConfigMessage.class, DEFAULT_INSTANCE);
    }

    public static ProtoConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoConfigMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public final int getKind() {
        // The stored number is mapped through ProtoEnumUtils, and a mapped result of 0 is reported
        // as 1, so callers never see 0.
        int mappedKind = ProtoEnumUtils.mapOrdinalToCode(this.kind);
        return mappedKind == 0 ? 1 : mappedKind;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final List<String> getItemsList() {
        // Returns the backing list itself, not a copy.
        return this.items;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }
}
