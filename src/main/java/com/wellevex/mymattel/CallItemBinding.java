/*
 * Abstract data-binding base for one call entry: it holds six text views and an icon view as final
 * fields plus a mutable Call, and leaves binding the call to subclasses through setCall.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.wellevex.mymattel.domain.model.Call;

public abstract class CallItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    public final TextView nameText;
    public final TextView timeText;
    public final TextView typeText;
    public final ImageView iconView;
    public final TextView durationText;
    public final TextView dateText;
    public final TextView numberText;

    public Call call;

    public CallItemBinding(Object bindingComponent, View root, int localFieldCount,
                           TextView nameText, TextView timeText, TextView typeText,
                           ImageView iconView, TextView durationText, TextView dateText, TextView numberText) {
        // The binding component, root view and local field count go unchanged to ViewDataBinding
        // before the view references are stored.
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.timeText = timeText;
        this.typeText = typeText;
        this.iconView = iconView;
        this.durationText = durationText;
        this.dateText = dateText;
        this.numberText = numberText;
    }

    public abstract void setCall(Call call);
}
