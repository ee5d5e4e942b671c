/*
 * Forwards every focus change to a handler, passing the handler's own current focus rather than
 * the view or flag it receives.
 */
package com.wellevex.mymattel;

import android.view.View;

public final class FocusListener implements View.OnFocusChangeListener {
    public final FocusHandler target;

    public FocusListener(FocusHandler focusHandler) {
        this.target = focusHandler;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        FocusHandler focusHandler = this.target;
        focusHandler.onFocusChanged(focusHandler.currentFocus());
    }
}
