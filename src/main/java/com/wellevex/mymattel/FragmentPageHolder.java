package com.wellevex.mymattel;

import android.widget.FrameLayout;

import androidx.viewpager2.adapter.FragmentStateAdapter;

public class FragmentPageHolder extends androidx.fragment.app.o0OoOo0.OooOo00 {
    public final FragmentStateAdapter adapter;
    public final androidx.fragment.app.OooOo fragmentManager;
    public final FrameLayout layout;
    /**
     * Holds the adapter, fragment manager and layout together. All three are final and set only
     * here.
     */
    public FragmentPageHolder(FragmentStateAdapter adapter, androidx.fragment.app.OooOo fragmentManager, FrameLayout layout) {
        this.adapter = adapter;
        this.fragmentManager = fragmentManager;
        this.layout = layout;
    }
}
