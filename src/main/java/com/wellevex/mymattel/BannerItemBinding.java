/*
 * Data-binding holder for a banner list item: the constructor takes views that already exist and
 * keeps them in final fields, while the bound Banner is supplied afterwards through the abstract
 * setBanner of a concrete subclass.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.wellevex.mymattel.domain.model.Banner;

public abstract class BannerItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final MaterialButton actionButton;

    /**
     * Not final and not set by the constructor, so it stays null until something assigns it.
     */
    public Banner banner;
    public final ShapeableImageView backgroundImage;
    public final ShapeableImageView bannerImage;
    public final MaterialCardView cardView;
    public final TextView subtitleText;
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public BannerItemBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton actionButton,
            MaterialCardView cardView, ShapeableImageView backgroundImage, ShapeableImageView bannerImage,
            TextView subtitleText, TextView titleText) {
        // ViewDataBinding receives the root view and local field count before any view field is
        // stored.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.backgroundImage = backgroundImage;
        this.bannerImage = bannerImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public abstract void setBanner(Banner banner);
}
