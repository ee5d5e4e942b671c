package com.wellevex.mymattel;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one day of the match calendar strip: the day name and number.
 */
public abstract class ItemDayBindingBase extends ViewDataBinding {

    public ItemDayBindingBase(Object bindingComponent, View root, int localFieldCount,
            TextView day,
            ConstraintLayout layItem,
            TextView nbDay) {
        super(bindingComponent, root, localFieldCount);
    }
}
