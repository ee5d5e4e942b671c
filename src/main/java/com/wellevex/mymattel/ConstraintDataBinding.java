/*
 * Base binding that keeps the root ConstraintLayout and an included layout object. The constructor
 * hands the binding component, root view and local field count to ViewDataBinding and does not
 * keep its last two arguments.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintDataBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final Object includedLayout;

    public ConstraintDataBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, Object obj2, View view2, ViewGroup viewGroup) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.includedLayout = obj2;
    }
}
