/*
 * Abstract data binding for one service card. It keeps the three card views, fixed at
 * construction, and a service field. Subclasses implement setService to bind a Service to these
 * views.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.wellevex.mymattel.domain.model.Service;

/**
 * Binding of one service card: its title, description and action button.
 */
public abstract class DataBinderBase extends ViewDataBinding {
    public final MaterialButton btnAction;
    public final TextView titleText;
    public final TextView descriptionText;
    /**
     * Unlike the view fields, this field is not final and is not set by the constructor.
     */
    public Service service;

    public DataBinderBase(Object bindingComponent, View root, int localFieldCount,
            MaterialButton btnAction,
            TextView titleText,
            TextView descriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.btnAction = btnAction;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    public abstract void setService(Service service);
}
