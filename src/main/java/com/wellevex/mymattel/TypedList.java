/*
 * ArrayList of Marker8 whose lookup and removal methods screen out other objects before delegating
 * to ArrayList.
 */
package com.wellevex.mymattel;

import java.util.ArrayList;

public final class TypedList extends ArrayList<Marker8> implements MarkerList {
    @Override
    public final boolean contains(Object obj) {
        // Any argument that is not a Marker8, null included, gives false here, -1 from the index
        // methods and false from remove, so the list is never searched.
        if (!(obj instanceof Marker8)) {
            return false;
        }
        return super.contains((Marker8) obj);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Marker8)) {
            return -1;
        }
        return super.indexOf((Marker8) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Marker8)) {
            return -1;
        }
        return super.lastIndexOf((Marker8) obj);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof Marker8)) {
            return false;
        }
        return super.remove((Marker8) obj);
    }

    public TypedList(int capacity) {
        super(capacity);
    }
}
