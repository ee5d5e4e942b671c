/*
 * Binds the detail view of one notification, mapped into nine slots: a scroll view holding a card
 * with an image, title, date and text, plus a progress bar and an included retry layout. No
 * expression is bound in this class, so a pass clears its flags and runs the retry binding's pass.
 * Invalidation and the pending check likewise reach the retry binding, and the static inflate
 * creates the binding from fragment_notification_detail with no parent.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding of one notification: its image, title, date and text, a progress bar and the included
 * retry layout.
 */
public class FragmentNotificationDetailBinding extends ScrollCardBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // layout_retry is included at the root and its binding takes slot 1, so the id lookups
        // start at slot 2 and end at 8.
        sIncludes.setIncludes(0, new String[]{"layout_retry"}, new int[]{1},
                new int[]{R.layout.layout_retry});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.card, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.dateText, 6);
        sViewsWithIds.put(R.id.subtitleText, 7);
        sViewsWithIds.put(R.id.progress, 8);
    }

    /**
     * All bits start set; invalidateAll in the constructor narrows them to 2.
     */
    public long mDirtyFlags = -1L;

    public FragmentNotificationDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in the static tables above.
    private FragmentNotificationDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the table: content is slot 2 as a ScrollView, card is slot 3, and the three
        // texts are passed as slots 5, 7 and 6; a view whose class differs from its cast throws
        // ClassCastException.
        super(bindingComponent, root, 1, (MaterialCardView) bindings[3], (ScrollView) bindings[2], (ImageView) bindings[4], (ProgressBar) bindings[8], (ButtonLayoutBinding) bindings[1], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.retryLayout);
        // Once tagged, DataBindingUtil.getBinding on the root returns this object.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(this.retryLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // A retry binding with pending work makes this report true even after this binding's own
        // pass.
        if (this.retryLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        this.retryLayout.invalidateAll();
        requestRebind();
    }

    public static FragmentNotificationDetailBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_detail, null, false, null);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
