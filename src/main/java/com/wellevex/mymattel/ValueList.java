/*
 * Protobuf-lite message with one repeated field, values, field number 1, holding quadtree Items. A
 * new message starts on a shared empty unmodifiable list, and each static mutator first calls
 * ensureValuesIsMutable, which swaps in a mutable copy. The default instance is registered with
 * GeneratedMessage when the class loads, and dynamicMethod answers the runtime by ordinal with
 * message info, new instances, builders, the default instance and a lazily built parser.
 */
package com.wellevex.mymattel;

import com.google.maps.android.quadtree.PointQuadTree.Item;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ValueList extends GeneratedMessage<ValueList, ValueList.Builder> implements ItemListContract {
    private static volatile Parser<ValueList> PARSER;
    public static final int VALUES_FIELD_NUMBER = 1;
    /**
     * Shared and registered in the static block; newBuilder and the Builder constructor both start
     * from it.
     */
    private static final ValueList DEFAULT_INSTANCE = new ValueList();
    private Internal.ProtobufList<Item> values_;

    public ValueList() {
        // Starts on the shared EMPTY_LIST, so no list is allocated until the first write.
        this.values_ = (Internal.ProtobufList<Item>) (Internal.ProtobufList) ProtobufArrayList.EMPTY_LIST;
    }

    @Override
    public List<Item> getItems() {
        return this.values_;
    }

    /**
     * Makes the list mutable, then removes index n; an index outside 0 to size-1 throws from the
     * list.
     */
    public static void removeValuesAt(ValueList valueList, int n) {
        valueList.ensureValuesIsMutable();
        valueList.values_.remove(n);
    }

    public static void addValues(ValueList valueList, Item item) {
        // A null message or item throws NullPointerException before anything is changed.
        Objects.requireNonNull(valueList);
        Objects.requireNonNull(item);
        valueList.ensureValuesIsMutable();
        valueList.values_.add(item);
    }

    public static ValueList accessDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ValueList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void addAllValues(ValueList valueList, Iterable iterable) {
        valueList.ensureValuesIsMutable();
        // Appends every element of the iterable after the list is made mutable.
        AbstractMessage.addAll(iterable, valueList.values_);
    }

    public Item getValues(int index) {
        return this.values_.get(index);
    }

    static {
        GeneratedMessage.registerDefaultInstance(ValueList.class, DEFAULT_INSTANCE);
    }

    /**
     * Copy-on-write step: an unmodifiable values_ is replaced by a mutable copy with the same
     * elements, so the empty default becomes a new empty list that add can grow.
     */
    public final void ensureValuesIsMutable() {
        Internal.ProtobufList<Item> list = this.values_;
        if (!list.isModifiable()) {
            this.values_ = GeneratedMessage.mutableCopy(list);
        }
    }

    public int getValuesCount() {
        return this.values_.size();
    }

    public static final class Builder extends GeneratedMessage.GeneratedBuilder<ValueList, Builder> implements ItemListContract {
        @Override
        public List<Item> getItems() {
            // Read-only view, so callers cannot change the builder's message through the returned
            // list.
            return Collections.unmodifiableList(((ValueList) this.instance).getItems());
        }

        public Builder() {
            // Builders begin from the shared default instance.
            super(ValueList.accessDefaultInstance());
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessage.MethodToInvoke methodToInvoke, Object object, Object object2) {
        // Each case is keyed by the ordinal of MethodToInvoke, so the meaning of each number
        // follows that enum's declared order.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Message info names the values_ field and its element class Item, paired with an
                // empty info string.
                Object[] objects = {"values_", Item.class};
                ValueList defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            }
            case 3:
                return new ValueList();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked lazy creation: PARSER is volatile, so an unlocked read sees null
                // or a fully built parser, and the lock lets only one parser be stored.
                Parser<ValueList> parser = PARSER;
                if (parser == null) {
                    synchronized (ValueList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Any other ordinal is unsupported.
                throw new UnsupportedOperationException();
        }
    }
}
