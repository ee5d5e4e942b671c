/*
 * Single-method interface whose implementers receive a LineListFragment through
 * injectLineListFragment.
 */
package com.wellevex.mymattel;

public interface ResultListener2 {
    void injectLineListFragment(LineListFragment parent);
}
