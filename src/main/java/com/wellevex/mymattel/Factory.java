/*
 * Builds a Product from a Key, which is an empty marker type.
 */
package com.wellevex.mymattel;

public interface Factory {
    Product create(Key key);

    public interface Key {
    }
}
