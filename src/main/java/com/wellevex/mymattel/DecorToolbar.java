/*
 * Declares what a window-decoration toolbar must support: menu and window-callback wiring, icon
 * and title setting, collapsing action views, and showing, hiding and querying the overflow menu.
 */
package com.wellevex.mymattel;

import android.view.Menu;
import android.view.Window;

public interface DecorToolbar {

    void dismissPopupMenus();

    void collapseActionView();

    void setIcon(int i);

    void setMenu(Menu menu, androidx.appcompat.view.menu.OooOOO.OooO00o callback);

    void setWindowCallback(Window.Callback callback);

    void setWindowTitle(CharSequence charSequence);

    boolean canShowOverflowMenu();

    boolean hideOverflowMenu();

    boolean isOverflowMenuShowPending();

    boolean isOverflowMenuShowing();

    boolean showOverflowMenu();
}
