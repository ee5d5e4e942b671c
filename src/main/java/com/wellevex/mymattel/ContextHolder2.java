package com.wellevex.mymattel;

import androidx.activity.contextaware.ContextAware;
import android.content.Context;

/**
 * Holds the given Context as it is, with no conversion.
 */
public class ContextHolder2 implements ContextAware {
    public final Context context;

    public ContextHolder2(Context context) {
        this.context = context;
    }
}
