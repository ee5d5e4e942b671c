/*
 * Adds a getState accessor to a type that is also a TypeConstructor and Disposable.
 */
package com.wellevex.mymattel;

public interface StateSource extends TypeConstructor, Disposable {

    StateData getState();
}
