package com.wellevex.mymattel;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the shops map screen, whose only view is its root; the map is added in code.
 */
public abstract class FragmentMapsBoutiquesBinding extends ViewDataBinding {
    public FragmentMapsBoutiquesBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FragmentMapsBoutiquesBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_maps_boutiques, null, false, null);
    }
}
