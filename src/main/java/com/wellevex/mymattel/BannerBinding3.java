/*
 * Binds a Banner model into a card with two images, two HTML text views and an action button.
 * setBanner and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits under the object lock, then updates only the views the set bits
 * cover. Bit 1 marks a new banner; bit 2 marks a full refresh that also relabels the button.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.wellevex.mymattel.domain.model.Banner;

public class BannerBinding3 extends BannerItemBinding {

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 2.
     */
    public long mDirtyFlags = -1L;

    public BannerBinding3(DataBindingComponent bindingComponent, View root) {
        // Collects the layout's six views into an array, whose slots the private constructor casts
        // and passes to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private BannerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[5], (MaterialCardView) bindings[0], (ShapeableImageView) bindings[1], (ShapeableImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        this.actionButton.setTag(null);
        this.cardView.setTag(null);
        this.bannerImage.setTag(null);
        this.backgroundImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String imageAr;
        String imageUrl;
        String description;
        String title;
        synchronized (this) {
            // Reading and resetting the flags happen together under the lock, so a setBanner
            // arriving during binding sets fresh bits for the next pass and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Banner item = this.banner;
        // Mask 3 covers both bits, so after setBanner (flags 1) or invalidateAll (flags 2) the
        // banner fields are rebound. A null banner leaves all four values null, and they are still
        // passed on below.
        long dirtyFlagSet1 = 3 & dirtyFlags;
        if (dirtyFlagSet1 == 0 || item == null) {
            imageAr = null;
            imageUrl = null;
            description = null;
            title = null;
        } else {
            imageAr = item.getImage_ar();
            description = item.getDescription();
            title = item.getTitle();
            imageUrl = item.getImage();
        }
        // Only a full invalidate reapplies the button label: after a plain setBanner the flags are
        // 1, and 1 & 2 = 0.
        long localizationToken = dirtyFlags & 2;
        if (localizationToken != 0) {
            StringProvider.setLocalizedText(this.actionButton, R.string.txt_details);
        }
        if (dirtyFlagSet1 != 0) {
            ViewBindingAdapters.loadImage(this.bannerImage, imageUrl);
            // The banner image takes getImage, while the background takes getImage_ar.
            ViewBindingAdapters.loadImage(this.backgroundImage, imageAr);
            StringProvider.setHtmlText(this.titleText, title);
            StringProvider.setHtmlText(this.subtitleText, description);
        }
    }

    @Override
    public void setBanner(Banner Banner) {
        this.banner = Banner;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted through this generic path; the banner reaches the binding only
        // through setBanner.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
