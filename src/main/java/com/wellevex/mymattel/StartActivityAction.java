/*
 * Dialog click action that starts the stored intent for a result, with request code 2, through the
 * lifecycle host.
 */
package com.wellevex.mymattel;

import android.content.Intent;

public final class StartActivityAction extends SafeDialogClickListener {
    public final LifecycleHost activity;
    public final Intent intent;

    public StartActivityAction(Intent intent, LifecycleHost lifecycleHost) {
        this.intent = intent;
        this.activity = lifecycleHost;
    }

    @Override
    public final void performAction() {
        Intent intent = this.intent;
        // When the intent is null, the action does nothing.
        if (intent != null) {
            this.activity.startActivityForResult(intent, 2);
        }
    }
}
