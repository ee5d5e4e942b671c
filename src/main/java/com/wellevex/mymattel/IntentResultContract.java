package com.wellevex.mymattel;

import androidx.activity.result.ActivityResult;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;

/**
 * A contract whose input is the {@link Intent} to launch and whose output wraps the
 * result code and the returned intent in an {@link ActivityResult}.
 */
public final class IntentResultContract extends ActivityResultContract {

    @Override
    public Intent createIntent(Context context, Object input) {
        // The cast runs before the null checks, so a non-Intent input throws ClassCastException.
        // The intent is returned as given.
        Intent intent = (Intent) input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "input");
        return intent;
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        // The result code is wrapped without inspection, so canceled results also produce an
        // ActivityResult.
        return new ActivityResult(resultCode, intent);
    }
}
