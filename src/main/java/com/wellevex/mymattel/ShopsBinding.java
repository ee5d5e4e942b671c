/*
 * Data binding for a shops screen that includes a header binding and a retry binding in extraView;
 * its own only work is setting a localized hint on editText. executeBindings, hasPendingBindings
 * and invalidateAll each also act on both contained bindings, so work requested here cascades to
 * them. It declares no variables, so setVariable and onFieldChange return false.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.wellevex.mymattel.presentation.object.ButtonRadio;

public class ShopsBinding extends RadioPagerBinding {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        int i = 10;
        // Ten slots: slot 0 includes header at slot 3, slot 2 includes layout_retry at slot 4, and
        // VIEW_IDS places the remaining ids in slots 5-9.
        IncludedLayouts includedLayouts = new IncludedLayouts(i);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"header"}, new int[]{3}, new int[]{R.layout.header});
        INCLUDES.setIncludes(2, new String[]{"layout_retry"}, new int[]{4}, new int[]{R.layout.layout_retry});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.btnRadio, 5);
        VIEW_IDS.put(R.id.searchLayout, 6);
        VIEW_IDS.put(R.id.headerSeparator, 7);
        VIEW_IDS.put(R.id.pager, 8);
        VIEW_IDS.put(R.id.progressShops, 9);
    }

    public ShopsBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, INCLUDES, VIEW_IDS));
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 4 is set only by invalidateAll or the initial -1, so the hint is reapplied only on a
        // full rebind. The child bindings run on every call.
        if ((j & 4) != 0) {
            StringProvider.setLocalizedHint(this.editText, R.string.recherche);
        }
        ViewDataBinding.executeBindingsOn(this.header);
        ViewDataBinding.executeBindingsOn(this.extraView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either contained binding counts as pending here too.
        return this.header.hasPendingBindings() || this.extraView.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.header.invalidateAll();
        this.extraView.invalidateAll();
        requestRebind();
    }

    private ShopsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 2, (ButtonRadio) objArr[5], (EditText) objArr[1], (HeaderBinding) objArr[3], (View) objArr[7], (ViewPager2) objArr[8], (ProgressBar) objArr[9], (RelativeLayout) objArr[2], (ButtonLayoutBinding) objArr[4], (ConstraintLayout) objArr[6]);
        // -1 marks every bit dirty until invalidateAll below sets it to 4 and invalidates the
        // children.
        this.dirtyFlags = -1;
        this.editText.setTag(null);
        // setContainedBinding registers each included binding as a child of this one; the null
        // checks skip an include the layout did not provide.
        ViewDataBinding viewDataBinding = this.header;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.retryLayout.setTag(null);
        ViewDataBinding viewDataBinding2 = this.extraView;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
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
