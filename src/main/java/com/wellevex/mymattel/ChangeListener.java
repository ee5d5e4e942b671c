/*
 * Listener callback that is handed a CancellableHandle when a change is reported.
 */
package com.wellevex.mymattel;

public interface ChangeListener extends Listener {
    void onChanged(CancellableHandle cancellableHandle);
}
