/*
 * Message class with four repeated lists (entries, items, extras, events), label and tag strings,
 * a timestamp, flags, an enabled flag and presence bits, registered with t14 through a shared
 * default instance. Static helpers change the lists on a given instance, while getters read the
 * fields directly.
 */
package com.wellevex.mymattel;

import java.util.List;

public final class ProtoMessage extends t14<ProtoMessage, MessageBuilder2> implements BaseConfig {
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    private int presenceBits;
    private ProtoList<EntryMessage> entries = (ProtoList<EntryMessage>) (ProtoList) ProtoArrayList.EMPTY;
    /**
     * items, extras and events start as the very same empty object as entries, so every write must
     * pass the isMutable check, which swaps in a separate list before touching it.
     */
    private ProtoList<ItemMessage> items = (ProtoList<ItemMessage>) (ProtoList) entries;
    private ProtoList<ExtraMessage> extras = (ProtoList<ExtraMessage>) (ProtoList) entries;
    private String label = "";
    private String tag = "";
    private long timestamp;
    private ProtoList<EventMessage> events = (ProtoList<EventMessage>) (ProtoList) entries;
    private int flags;
    private boolean enabled;

    static {
        t14.OooOOo0(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    public static void clearExtras(ProtoMessage message) {
        // Replaces the reference instead of clearing in place, so a list returned earlier by
        // getExtrasList keeps its elements.
        message.extras = (ProtoList<ExtraMessage>) (ProtoList) ProtoArrayList.EMPTY;
    }

    public static MessageBuilder2 newBuilder() {
        MessageBuilder2 builder = (MessageBuilder2) DEFAULT_INSTANCE.OooOOO0();
        return builder;
    }

    @Override
    public final Object OooOOo(int type, Object schema, Object messageCodec) {
        // Dispatches on type minus one: type 1 gives byte 1, 3 the message info, 4 a new message,
        // 5 a new builder, 6 the default instance; 2 and any other value give null.
        switch (type - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", "", EntryMessage.class, "", ItemMessage.class, "", ExtraMessage.class, "", "", "", EventMessage.class};
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessage();
            case 4:
                return new MessageBuilder2(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ProtoMessage getDefaultInstanceRef() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setItem(ProtoMessage message, int index, ItemMessage item) {
        ProtoList<ItemMessage> list = message.items;
        if (!list.isMutable()) {
            message.items = t14.OooOO0o(list);
        }
        // List.set only replaces an existing element, so index must lie between 0 and
        // getItemsCount() minus 1.
        message.items.set(index, item);
    }

    public final boolean hasFirstField() {
        // Mask 1 tests the lowest presence bit and mask 2 the next; with presenceBits 3 both
        // hasFirstField and hasSecondField are true.
        return (presenceBits & 1) != 0;
    }

    public final int getItemsCount() {
        return items.size();
    }

    public final boolean hasSecondField() {
        return (presenceBits & 2) != 0;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final String getLabel() {
        return label;
    }

    public final List<EntryMessage> getEntriesList() {
        return entries;
    }

    public final List<ExtraMessage> getExtrasList() {
        return extras;
    }

    public final ItemMessage getItem(int index) {
        return items.get(index);
    }

    public final boolean isEnabled() {
        return enabled;
    }
}
