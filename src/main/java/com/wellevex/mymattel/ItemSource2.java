package com.wellevex.mymattel;

public interface ItemSource2<T> extends ItemIterable<T> {

    ItemIterable<T> getItemSource(int index);
}
