/*
 * Store contract: add, clear, typed lookup by index, and removal by index.
 */
package com.wellevex.mymattel;

public interface TagStore2 {
    <T> void add(T t);

    void clear();

    <T> T find(int i, Class<T> cls);

    <T> T get(int i, Class<T> cls);

    void removeAt(int i);
}
