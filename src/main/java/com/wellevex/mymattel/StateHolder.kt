/*
 * Declares reading a HolderState and setting a state of any type.
 */
package com.wellevex.mymattel

interface StateHolder<T: Any> {

    fun getState(): HolderState
    fun setState(state: Any?)
}
