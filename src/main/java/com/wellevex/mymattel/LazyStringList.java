/*
 * Stores list elements as String, ByteString3 or raw byte arrays and converts them only when read.
 * Reading through get decodes to a String and writes it back in place only when the bytes are
 * valid UTF-8; reading through getItem turns the slot into a ByteString3 and keeps that.
 * Structural changes bump modCount so AbstractList iterators detect concurrent modification, and
 * ItemList4 sources are added in their stored form through toList.
 */
package com.wellevex.mymattel;

import java.io.UnsupportedEncodingException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public class LazyStringList extends AbstractList<String> implements RandomAccess, ItemList4 {

    /**
     * Shared read-only wrapper around an empty list.
     */
    public static final ItemList4 UNMODIFIABLE_VIEW =
            new UnmodifiableLazyStringList(new LazyStringList());

    public final List<Object> values;

    /**
     * Sized to the source; because the source is an ItemList4, addAll copies its raw objects, so
     * byte forms stay undecoded.
     */
    public LazyStringList(ItemList4 from) {
        this.values = new ArrayList<Object>(from.size());
        addAll(size(), from);
    }

    /**
     * Anything that is neither String nor ByteString3 is cast to byte[]; another type throws
     * ClassCastException, and null throws NullPointerException from the String constructor.
     */
    public static String asString(Object o) {
        if (o instanceof String) {
            return (String) o;
        } else if (o instanceof ByteString3) {
            return ((ByteString3) o).toStringUtf8();
        } else {
            byte[] bytes = (byte[]) o;
            byte[] emptyBytes = EmptyBuffers.EMPTY_BYTES;
            try {
                return new String((byte[]) bytes, "UTF-8");
            } catch (UnsupportedEncodingException ex) {
                throw new RuntimeException("UTF-8 not supported?", ex);
            }
        }
    }

    @Override
    public ByteString3 getItem(int index) {
        Object o = values.get(index);
        ByteString3 b = asByteString3(o);
        // Reference check: only a converted value replaces the slot, so later calls return the
        // same ByteString3.
        if (b != o) {
            values.set(index, b);
        }
        return b;
    }

    private static ByteString3 asByteString3(Object o) {
        if (o instanceof ByteString3) {
            return (ByteString3) o;
        } else if (o instanceof String) {
            return ByteString3.copyFromUtf8((String) o);
        } else {
            byte[] bytes = (byte[]) o;
            ByteString3 empty = ByteString3.EMPTY;
            int length = bytes.length;
            // Copies the array so later writes to the stored bytes cannot change the returned
            // ByteString3.
            byte[] copy = new byte[length];
            System.arraycopy((byte[]) bytes, 0, copy, 0, length);
            return new BytesString(copy);
        }
    }

    @Override
    public void add(int index, String element) {
        values.add(index, element);
        modCount++;
    }

    @Override
    public String get(int index) {
        Object o = values.get(index);
        String s;
        if (o instanceof String) {
            s = (String) o;
        } else if (o instanceof ByteString3) {
            ByteString3 bs = (ByteString3) o;
            s = bs.toStringUtf8();
            // Invalid sequences decode with replacement characters, so caching the String would
            // lose the original bytes; they stay stored and are decoded again on each read.
            if (bs.isValidUtf8()) {

                values.set(index, s);
            }
        } else {
            byte[] bytes = (byte[]) o;
            s = asString(bytes);
            if (Utf8Util.isValidUtf8(bytes, 0, bytes.length)) {

                values.set(index, s);
            }
        }
        return s;
    }

    @Override
    public String remove(int index) {
        Object old = values.remove(index);
        modCount++;
        return asString(old);
    }

    @Override
    public String set(int index, String s) {
        // Replacing an element is not structural, so modCount stays unchanged; the previous value
        // is returned decoded.
        Object o = values.set(index, s);
        return asString(o);
    }

    public LazyStringList() {
        values = new ArrayList<>();
    }

    @Override
    public List<?> toList() {
        // Exposes the raw mixed-type elements as a read-only view backed by values.
        return Collections.unmodifiableList(values);
    }

    @Override
    public void addItem(ByteString3 value) {
        values.add(value);
        modCount++;
    }

    @Override
    public ItemList4 copy() {
        return new UnmodifiableLazyStringList(this);
    }

    @Override
    public boolean addAll(int index, Collection<? extends String> collection) {

        Collection<?> addObjects;
        if (collection instanceof ItemList4) {
            addObjects = ((ItemList4) collection).toList();
        } else {
            addObjects = collection;
        }

        boolean ret = values.addAll(index, addObjects);
        // Counted as a modification even when the added collection was empty.
        modCount++;
        return ret;
    }

    @Override
    public boolean addAll(Collection<? extends String> collection) {
        return addAll(size(), collection);
    }

    @Override
    public void clear() {
        values.clear();
        modCount++;
    }

    @Override
    public int size() {
        return values.size();
    }
}
