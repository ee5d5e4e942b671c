/*
 * Abstract view binding that holds two text views and a RechargeLine; subclasses implement
 * setRechargeLine.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.wellevex.mymattel.domain.model.RechargeLine;

public abstract class RechargeLineBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final TextView activeText;
    public final TextView etatText;
    public RechargeLine rechargeLine;

    public abstract void setRechargeLine(RechargeLine rechargeLine);

    /**
     * textView becomes etatText and textView2 becomes activeText; view2 is accepted but not
     * stored.
     */
    public RechargeLineBinding(Object obj, View view, int i, TextView textView, TextView textView2, View view2) {
        super(obj, view, i);
        this.etatText = textView;
        this.activeText = textView2;
    }
}
