/*
 * Defines a callback with one method that takes no arguments and returns nothing.
 */
package com.wellevex.mymattel;

public interface ActionCallback {

    void onAction();

}
