/*
 * Declares a single generic method that takes a value and a state holder typed over UnitValue and
 * returns an Object.
 */
package com.wellevex.mymattel;

public interface FlowCollector<T> {
    Object emit(T t, StateHolder<? super UnitValue> stateHolder);
}
