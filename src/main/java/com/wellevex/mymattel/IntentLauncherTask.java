/*
 * A redirect action that starts an activity for a result using the stored intent and request code.
 * It does nothing when the intent is null.
 */
package com.wellevex.mymattel;

import android.app.Activity;
import android.content.Intent;

public final class IntentLauncherTask extends RedirectTask {
    public final Intent intent;
    public final Activity activity;
    public final int requestCode;

    public IntentLauncherTask(Intent intent, Activity activity, int requestCode) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override // com.wellevex.mymattel.RedirectTask
    public final void performAction() {
        // The result returns to this activity under requestCode.
        Intent intent = this.intent;
        if (intent != null) {
            this.activity.startActivityForResult(intent, this.requestCode);
        }
    }
}
