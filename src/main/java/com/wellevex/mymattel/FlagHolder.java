/*
 * Exposes two boolean queries: whether something is checked and whether it is enabled.
 */
package com.wellevex.mymattel;

public interface FlagHolder {
    boolean isChecked();

    boolean isEnabled();
}
