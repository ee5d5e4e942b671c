/*
 * Base binding for layouts with one image and two text views. Both constructors pass only the
 * component, root and local field count on to ViewDataBinding.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DataBindingBase extends ViewDataBinding {
    
    public DataBindingBase(Object bindingComponent, View root, int localFieldCount,
                    ImageView ImageView, TextView dsc, TextView title) {
        super(bindingComponent, root, localFieldCount);
        
    }

    /**
     * Same as the first constructor but with the view arguments in a different order. Neither
     * constructor keeps the views.
     */
    public DataBindingBase(Object bindingComponent, View root, int localFieldCount,TextView dsc,
                    ImageView ImageView, TextView title) {
        super(bindingComponent, root, localFieldCount);
    }


}
