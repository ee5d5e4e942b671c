/*
 * Callback that receives two values together and returns nothing.
 */
package com.wellevex.mymattel;

public interface BiCallback<T,U> {
    void accept(T t, U u);
}
