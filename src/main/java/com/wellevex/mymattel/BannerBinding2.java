/*
 * Data-binding class for a banner layout: it pulls the views out of the inflated hierarchy, tracks
 * changed inputs as bits in dirtyFlags, and on each binding pass pushes a Banner's two images,
 * description and title into those views. setBanner and invalidateAll only set bits and request a
 * rebind. executeBindings later reads and clears the bits under the object's lock and updates only
 * the views whose bits were set.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.wellevex.mymattel.domain.model.Banner;

public class BannerBinding2
        extends BannerBinding
{

    /**
     * Gives R.id.text2 slot 6 in the array built by mapBindings, which the private constructor
     * casts to ScrollView.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Bit value 1 means the banner changed and bit value 2 means a full invalidation; any nonzero
     * value counts as a pending binding.
     */
    public long dirtyFlags;
    public final TextView descriptionView;

    static
    {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.text2, 6);
    }

    public BannerBinding2(DataBindingComponent bindingComponent, View view)
    {
        // Asks for 7 slots, indexes 0 to 6, matching the highest index read in the private
        // constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdMap));
    }

    private BannerBinding2(DataBindingComponent bindingComponent, View view, Object[] objsArray)
    {
        // Slot 5 is the button, 1 and 2 the banner and logo images, 3 the title and 6 the scroll
        // view; slots 0 and 4 are handled below.
        super(bindingComponent, view, 0, (MaterialButton) objsArray[5], (ShapeableImageView) objsArray[1], (ShapeableImageView) objsArray[2], (TextView) objsArray[3], (ScrollView) objsArray[6]);
        dirtyFlags = -1L;
        actionButton.setTag(null);
        bannerImage.setTag(null);
        logoImage.setTag(null);
        ((ConstraintLayout) objsArray[0]).setTag(null);
        descriptionView = (TextView) objsArray[4];
        descriptionView.setTag(null);
        titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the -1 set above with 2, so the first pass sets the button text and, through
        // the 3 mask, the banner views.
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        long flags;
        // Copying and zeroing the flags under the lock means a setBanner call made during this
        // pass sets its bit again for the next pass rather than being lost.
        synchronized(this)
        {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        Banner banner = super.banner;
        String image = null;
        // Nonzero when either the banner bit or the invalidate bit is set; for example flags 2
        // gives 3 & 2 = 2.
        long bannerFlags = 3L & flags;
        String description = null;
        String title = null;
        String imageAr = null;
        // With a null banner these locals stay null, and the null values are still pushed to the
        // four views below.
        if(bannerFlags != 0L && banner != null)
        {
            imageAr = banner.getImage_ar();
            description = banner.getDescription();
            title = banner.getTitle();
            image = banner.getImage();
        }
        // The button text depends on no variable, so it is set only on a full invalidation.
        if((flags & 2L) != 0L)
        {
            StringProvider.setLocalizedText(actionButton, R.string.fermer);
        }

        if(bannerFlags != 0L)
        {
            ViewBindingAdapters.loadImage(bannerImage, image);
            ViewBindingAdapters.loadImage(logoImage, imageAr);
            StringProvider.setHtmlText(descriptionView, description);
            StringProvider.setHtmlText(titleText, title);
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if(dirtyFlags != 0L)
            {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setBanner(Banner banner)
    {
        super.banner = banner;
        synchronized(this)
        {
            dirtyFlags |= 1L;
        }
        // Notifies listeners on property id 1 before scheduling the rebind.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the banner can only be set through setBanner.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
