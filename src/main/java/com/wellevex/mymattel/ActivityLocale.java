/*
 * An MVI action type whose subclass shown carries an Activity together with the language string
 * given to its constructor.
 */
package com.wellevex.mymattel;

import android.app.Activity;

public abstract class ActivityLocale implements MviAction {

    public ActivityLocale() {
    }

    public static final class ActivityLocaleContext extends ActivityLocale {
        public final Activity activity;
        public final String language;

        public ActivityLocaleContext(Activity activity, String lang) {
            this.activity = activity;
            this.language = lang;
        }
    }
}
