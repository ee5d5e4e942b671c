/*
 * A raw List extended with typed ByteString3 access, list conversion and copying.
 */
package com.wellevex.mymattel;

import java.util.List;

public interface ItemList4 extends List {
    public ByteString3 getItem(int index);

    public List<?> toList();

    public void addItem(ByteString3 value);

    public ItemList4 copy();
}
