package com.wellevex.mymattel;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Owner of a popup whose two buttons PopupClickListener2 serves: closePopup plays the exit
 * animation on the animated view and dismisses the window; onPopupConfirmed runs the confirmed
 * action once the popup is closing.
 */
public interface PopupController {
    void closePopup(PopupWindow popup, View animatedView);

    void onPopupConfirmed();
}
