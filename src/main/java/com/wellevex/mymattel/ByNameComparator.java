/*
 * Orders Endpoint.Entry objects by name with String.compareTo, through one shared INSTANCE.
 */
package com.wellevex.mymattel;

import java.util.Comparator;

public final class ByNameComparator implements Comparator {
    public static final ByNameComparator INSTANCE = new ByNameComparator();

    @Override
    public int compare(Object a, Object b) {
        // Other argument types throw ClassCastException, and a null name throws
        // NullPointerException.
        Endpoint.Entry first = (Endpoint.Entry) a;
        Endpoint.Entry second = (Endpoint.Entry) b;
        return first.getName().compareTo(second.getName());
    }
}
