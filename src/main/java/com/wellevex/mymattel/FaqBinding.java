/*
 * Data binding for a layout that fills array slot 0 with a NestedScrollView and slots 1-3 with a
 * card, a list and a progress bar. It has no variables, so setVariable and onFieldChange return
 * false and executeBindings only clears dirtyFlags. The constructor tags the views, then calls
 * invalidateAll, which leaves a rebind pending until executeBindings runs.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public class FaqBinding extends FaqLayoutBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        // These ids tell mapBindings which slot of its 4-entry array receives each view; slot 0 is
        // not listed here.
        VIEW_IDS.put(R.id.faqCard, 1);
        VIEW_IDS.put(R.id.listFaq, 2);
        VIEW_IDS.put(R.id.progressFaqs, 3);
    }

    public FaqBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, VIEW_IDS));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    private FaqBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (MaterialCardView) objArr[1], (RecyclerView) objArr[2], (ProgressBar) objArr[3]);
        // -1 marks every bit dirty until invalidateAll below narrows it to 1 and requests the
        // rebind.
        this.dirtyFlags = -1;
        NestedScrollView nestedScrollView = (NestedScrollView) objArr[0];
        nestedScrollView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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
