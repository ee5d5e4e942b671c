package com.wellevex.mymattel;

/**
 * A source of items looked up by position.
 */
public interface ItemFactory {

    /**
     * Returns the item at the given position.
     *
     * @param position The position of the desired item.
     */
    ItemModel getItem(int position);

}
