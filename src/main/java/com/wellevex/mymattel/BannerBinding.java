/*
 * Data-binding base for a banner view. It holds the action button, the banner and logo images and
 * the title text taken from the inflated layout, plus the Banner model they show. Subclasses
 * supply setBanner, which is how a Banner reaches the binding.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.wellevex.mymattel.domain.model.Banner;

public abstract class BannerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final MaterialButton actionButton;
    public final ShapeableImageView bannerImage;
    public final ShapeableImageView logoImage;
    /**
     * Unlike the view fields this one is not final, and it stays null until a value is assigned.
     */
    public Banner banner;
    public final TextView titleText;


    public BannerBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton actionButton, ShapeableImageView bannerImage, ShapeableImageView logoImage, TextView titleText, ScrollView root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.bannerImage = bannerImage;
        this.logoImage = logoImage;
        this.titleText = titleText;
    }

    public abstract void setBanner(Banner banner);

}
