/*
 * Callback that hands an AddComplaintFragment to an implementation to bind.
 */
package com.wellevex.mymattel;

public interface Navigator {
    void bind(AddComplaintFragment fragment);
}
