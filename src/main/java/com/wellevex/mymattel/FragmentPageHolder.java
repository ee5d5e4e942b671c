/*
 * Keeps an adapter, a fragment and a frame layout in final public fields set once by the
 * constructor; it extends the fragment lifecycle callbacks class but overrides none of its
 * methods, so every callback keeps the default behavior.
 */
package com.wellevex.mymattel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.widget.FrameLayout;

import androidx.viewpager2.adapter.FragmentStateAdapter;

public class FragmentPageHolder extends FragmentManager.FragmentLifecycleCallbacks {
    public final FragmentStateAdapter adapter;
    public final Fragment fragmentManager;
    public final FrameLayout layout;
    public FragmentPageHolder(FragmentStateAdapter adapter, Fragment fragmentManager, FrameLayout layout) {
        this.adapter = adapter;
        this.fragmentManager = fragmentManager;
        this.layout = layout;
    }
}
