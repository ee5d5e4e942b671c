/*
 * Pairs an AddressGroup with an int index, both fixed when constructed.
 */
package com.wellevex.mymattel;

public class IndexedReference {
    public final AddressGroup target;
    public final int index;
    public static final int DEFAULT_INDEX = 0;

    public IndexedReference(AddressGroup target, int index) {
        this.target = target;
        this.index = index;
    }


}
