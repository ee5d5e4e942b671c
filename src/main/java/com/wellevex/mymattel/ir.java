package com.wellevex.mymattel;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Creates a ViewDataBinding for a view through the generated binder mapper.
 */
public class ir {
    public static BindingMapper mapper = new androidx.databinding.DataBinderMapperImpl();

    public static <T extends ViewDataBinding> T getBinding(hr bindingComponent, View rootView, int layoutId) {
        return (T) mapper.createBinding(bindingComponent, rootView, layoutId);
    }

}
