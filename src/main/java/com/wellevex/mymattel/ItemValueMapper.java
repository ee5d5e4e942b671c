/*
 * Maps an ItemModel.Item to the result of its data's toValue(); any other input fails the cast.
 */
package com.wellevex.mymattel;

public class ItemValueMapper implements Converter3 {
    @Override
    public Object convert(Object obj) {
        ItemModel.Item value = (ItemModel.Item) obj;
        return value.data.toValue();
    }
}
