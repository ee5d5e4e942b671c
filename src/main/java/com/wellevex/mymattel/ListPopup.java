/*
 * Contract for a popup that shows a list and can be shown, dismissed and queried.
 */
package com.wellevex.mymattel;

import android.widget.ListView;

public interface ListPopup {
    void dismiss();

    ListView getListView();

    boolean isShowing();

    void show();
}
