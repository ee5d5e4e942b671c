/*
 * Maps the search bar layout into ContentSearchBinding and sets one thing: the search field's
 * hint, from the localized string recherche, through StringProvider.setLocalizedHint. There is no
 * variable, so the hint is written only on a pass that follows invalidateAll, which the
 * constructor calls once.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the search bar: a search field in a card.
 */
public class LayoutSearchBinding extends ContentSearchBinding {
    /**
     * Only the card has an id entry. The root in slot 0 and the search field in slot 1 are found
     * by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search, 2);
    }

    /**
     * All bits start set; invalidateAll in the constructor narrows them to 1.
     */
    public long mDirtyFlags = -1L;

    public LayoutSearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in the static tables above.
    private LayoutSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 also reaches the superclass as a ConstraintLayout argument,
        // alongside the field and the card.
        super(bindingComponent, root, 0, (EditText) bindings[1], (CardView) bindings[2], (ConstraintLayout) bindings[0]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.searchInput.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Bit 1 is set only by invalidateAll, so calling it again is the only way here to reapply
        // the hint.
        if ((dirtyFlags & 1L) != 0L) {
            StringProvider.setLocalizedHint(this.searchInput, R.string.recherche);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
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
