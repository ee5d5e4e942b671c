/*
 * Holds a name, a list of jn3 items, a details message and several boolean flags, and has a shared
 * default instance that t14.OooOOo0 registers when the class loads. Presence is kept as bits in
 * bitField0: setName sets bit 2, hasDetails reads bit 8, and the two flag checks read bits 1 and
 * 64. Fresh messages, builders and the default instance are served through dynamicMethod.
 */
package com.wellevex.mymattel;

import java.util.List;
import java.util.Objects;

public final class ItemListMessage extends t14<ItemListMessage, cn3> implements BaseConfig {
    private int bitField0;
    private String name = "";
    /**
     * Starts as the shared empty list, and setItem may swap it for another list before writing.
     */
    private ProtoList<jn3> items = (ProtoList<jn3>) (ProtoList) ResizableArrayList.EMPTY;
    private int count;
    private OptionsMessage details;
    private boolean pending;
    private boolean visible;
    private boolean enabled;
    private boolean active;
    /**
     * Declared before the static block, so it already exists when t14.OooOOo0 registers it.
     */
    private static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();

    // Answers the runtime's per-method requests; ids are one-based.
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Example: request 4 becomes case 3 and returns a fresh message, while request 2 and any
        // request above 6 return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{"", "", "", "", jn3.class, "", "", "", "", ""};
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ItemListMessage();
            case 4:
                return new cn3(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ItemListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasFirstFlag() {
        int firstFlag = 1;
        return (this.bitField0 & firstFlag) != 0;
    }

    public static void setName(ItemListMessage message, String name) {
        // The presence bit is set together with the value.
        message.bitField0 = message.bitField0 | 2;
        message.name = name;
    }

    public final jn3 getItem(int index) {
        return this.items.get(index);
    }

    public static void setItem(ItemListMessage message, int index, jn3 value) {
        Objects.requireNonNull(value);
        ProtoList<jn3> list = message.items;
        // When list.OooO00o() is false, t14.OooOO0o(list) first replaces the field's list, and the
        // write goes to the replacement.
        if (!list.OooO00o()) {
            message.items = t14.OooOO0o(list);
        }

        message.items.set(index, value);
    }

    public final String getName() {
        return this.name;
    }

    public final int getCount() {
        return this.count;
    }

    public final List<jn3> getItemList() {
        return (List<jn3>) this.items;
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public final OptionsMessage getDetails() {
        OptionsMessage current = this.details;
        // Returns OptionsMessage.defaultInstance() when unset, while hasDetails reads bit 8 on its
        // own.
        return current == null ? OptionsMessage.defaultInstance() : current;
    }

    public final boolean hasDetails() {
        return (this.bitField0 & 8) != 0;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean hasSixthFlag() {
        // The mask is 1<<6, which is 64.
        int sixthFlag = 1<<6;
        return (this.bitField0 & sixthFlag) != 0;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public static cn3 newBuilder() {
        // The builder comes from the default instance through OooOOO0, cast to cn3.
        return (cn3)DEFAULT_INSTANCE.OooOOO0();
    }

    static {
        t14.OooOOo0(ItemListMessage.class, DEFAULT_INSTANCE);
    }
}
