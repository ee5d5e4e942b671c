/*
 * Message class holding one repeated list of DataMessage items, registered with t14 through a
 * shared default instance in a static block. Builders come from that default instance, and addItem
 * appends only after swapping a list that is not mutable for the result of t14.OooOO0o.
 */
package com.wellevex.mymattel;

import java.util.List;

public final class ItemList extends t14<ItemList, ItemListBuilder> implements BaseConfig {
    private static final ItemList DEFAULT_INSTANCE = new ItemList();
    /**
     * Starts as the shared ProtoArrayList.EMPTY, so writers go through the isMutable check before
     * changing it.
     */
    private ProtoList<DataMessage> items = (ProtoList<DataMessage>) (ProtoList) ProtoArrayList.EMPTY;

    public static ItemList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        t14.OooOOo0(ItemList.class, DEFAULT_INSTANCE);
    }

    public static void addItem(ItemList instance, DataMessage value) {
        ProtoList<DataMessage> list = instance.items;
        if (!list.isMutable()) {
            instance.items = t14.OooOO0o(list);
        }
        instance.items.add(value);
    }

    public final List<DataMessage> getItemsList() {
        return this.items;
    }

    /**
     * Constructs a new builder for a message of this type.
     *
     * @return A newly created builder.
     */
    public static ItemListBuilder newBuilder() {
        ItemListBuilder builder = (ItemListBuilder) DEFAULT_INSTANCE.OooOOO0();
        return builder;
    }

    @Override
    public final Object OooOOo(int method, Object arg0, Object arg1) {
        // Dispatches on method minus one: method 1 returns byte 1, 3 the message info, 4 a new
        // ItemList, 5 a new builder, 6 the default instance; 2 and any other value return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", DataMessage.class};
                ItemList defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo2(defaultInstance, "", objects);
            case 3:
                return new ItemList();
            case 4:
                return new ItemListBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /**
     * List.get(0) throws IndexOutOfBoundsException when no item has been added.
     */
    public final DataMessage getFirstItem() {
        return this.items.get(0);
    }
}
