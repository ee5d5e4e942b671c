/*
 * Declares a single iterator method exposing elements of type T.
 */
package com.wellevex.mymattel;

import java.util.Iterator;

public interface ItemIterable<T> {

    Iterator<T> iterator();
}
