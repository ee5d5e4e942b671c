/*
 * A no-argument Kotlin function that takes the verify-SMS fragment's host activity as a
 * HomeActivity and performs back navigation on it, returning Unit.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.wellevex.mymattel.presentation.activity.HomeActivity;

public final class  BackPressAction extends Lambda implements Function0   {
    public final VerifySmsFragment owner;

    @Override
public Object invoke() {
        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // HomeActivity.
        HomeActivity activity = (HomeActivity) this.owner.requireActivity();
        // Back is pressed twice in a row, so each invocation steps back two times.
        activity.onBackPressed();
        activity.onBackPressed();
        return Unit.INSTANCE;
    }

    public BackPressAction(VerifySmsFragment fragment) {
        super(0);
        this.owner = fragment;
    }
}
