/*
 * A sealed set of intents for language handling: one carries an activity and a language to apply,
 * and two carry no data and each offers a shared INSTANCE. Every subclass calls the marker
 * constructor, which only delegates to the no-argument one.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

public abstract sealed class LanguageStateBase implements MviIntent {

    public LanguageStateBase() {
    }

    public LanguageStateBase(DefaultConstructorMarker defaultArgsMarker) {
        this();
    }

    public static final class SetLanguageState extends LanguageStateBase {
        public final Activity activity;
        public final String language;

        public SetLanguageState(Activity activity, String str) {
            super(null);
            // Only the language is null-checked, failing with the parameter name "lang"; activity
            // may be null.
            Intrinsics.checkNotNullParameter(str, "lang");
            this.activity = activity;
            this.language = str;
        }
    }

    public static final class EmptyState extends LanguageStateBase {
        public static final EmptyState INSTANCE = new EmptyState();

        public EmptyState() {
            super(null);
        }
    }

    public static final class ReadyState extends LanguageStateBase {
        public static final ReadyState INSTANCE = new ReadyState();

        public ReadyState() {
            super(null);
        }
    }
}
