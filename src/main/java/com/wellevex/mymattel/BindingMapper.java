/*
 * Abstract factory that turns inflated views into data-binding objects for a layout id, from one
 * root view or several; getChildren returns an empty list unless a subclass overrides it.
 */
package com.wellevex.mymattel;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public abstract class BindingMapper {

    public abstract ViewDataBinding createBinding(DataBindingComponent bindingComponent, View[] roots, int layoutId);

    public abstract ViewDataBinding createBinding(DataBindingComponent bindingComponent, View root, int layoutId);

    /**
     * Child mappers; none by default.
     */
    public List<BindingMapper> getChildren() {
        return Collections.emptyList();
    }
}
