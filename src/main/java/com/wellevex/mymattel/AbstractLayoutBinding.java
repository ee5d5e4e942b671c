/*
 * Serves as an abstract ViewDataBinding base with four constructors that differ only in the views
 * they take: two plain views, a web view, a run of text and image views, or a button with images,
 * avatars, layouts and texts. Each forwards just the component, root and local field count to
 * ViewDataBinding and stores none of the view arguments, so subclasses get no view references from
 * here.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AbstractLayoutBinding extends ViewDataBinding {

    /**
     * Subclasses pick an overload by argument types; the view parameters only decide which
     * overload applies.
     */
    public AbstractLayoutBinding(Object component, View root, int localFieldCount, View firstView, View secondView) {
        super(component, root, localFieldCount);
    }

    public AbstractLayoutBinding(Object component, View root, int localFieldCount, WebView webView) {
        super(component, root, localFieldCount);
    }

    public AbstractLayoutBinding(Object component, View root, int localFieldCount, TextView firstText, ImageView firstImage,
            ImageView secondImage, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText,
            TextView sixthText, TextView seventhText) {
        super(component, root, localFieldCount);
    }

    public AbstractLayoutBinding(Object component, View root, int localFieldCount, MaterialButton button, ImageView firstImage,
            ImageView secondImage, CircleImageView firstAvatar, CircleImageView secondAvatar, ConstraintLayout firstLayout,
            ConstraintLayout secondLayout, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
            TextView fifthText, TextView sixthText, TextView seventhText) {
        super(component, root, localFieldCount);
    }
}
