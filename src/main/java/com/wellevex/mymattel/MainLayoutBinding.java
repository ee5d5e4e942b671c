/*
 * Wires a layout's views into the fields of FragmentComplaintBinding through Android data binding
 * and fills three views with localized strings. The public constructor has mapBindings collect
 * views into a 21-slot array using sViewIds, and the private one casts each slot to the type the
 * superclass constructor expects. The layout binds no variables, so the only dirty bit is the one
 * invalidateAll sets. mDirtyFlags is read and written under synchronized(this).
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class MainLayoutBinding extends FragmentComplaintBinding {
    /**
     * Maps view IDs to slots 4 to 20 of the bindings array. Slots 0 to 3 are absent here: the
     * constructor reads slot 0 as the root ConstraintLayout and slots 1 to 3 as two
     * MaterialButtons and a TextView.
     */
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.headerSeparator, 4);
        sViewIds.put(R.id.materialCardView2, 5);
        sViewIds.put(R.id.spinnerLineNumber, 6);
        sViewIds.put(R.id.view, 7);
        sViewIds.put(R.id.txtNumberOffer, 8);
        sViewIds.put(R.id.txtNumber, 9);
        sViewIds.put(R.id.img, 10);
        sViewIds.put(R.id.swipe, 11);
        sViewIds.put(R.id.content, 12);
        sViewIds.put(R.id.cardPoints, 13);
        sViewIds.put(R.id.listPoints, 14);
        sViewIds.put(R.id.progressProducts, 15);
        sViewIds.put(R.id.listProducts, 16);
        sViewIds.put(R.id.txtNoPermission, 17);
        sViewIds.put(R.id.progressSubscribe, 18);
        sViewIds.put(R.id.progress, 19);
        sViewIds.put(R.id.progressProductsPagination, 20);
    }

    public MainLayoutBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, null, sViewIds));
    }

    private MainLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast must match the view type at that slot, or construction throws
        // ClassCastException, and the argument order must follow the superclass constructor.
        super(bindingComponent, view, 0, (MaterialButton) bindings[3], (ConstraintLayout) bindings[13], (NestedScrollView) bindings[12], (View) bindings[4], (ImageView) bindings[10], (RecyclerView) bindings[14], (RecyclerView) bindings[16], (MaterialButton) bindings[1], (MaterialCardView) bindings[5], (ProgressBar) bindings[19], (ProgressBar) bindings[15], (ProgressBar) bindings[20], (ProgressBar) bindings[18], (ConstraintLayout) bindings[6], (SwipeRefreshLayout) bindings[11], (TextView) bindings[2], (TextView) bindings[17], (TextView) bindings[9], (TextView) bindings[8], (View) bindings[7]);
        this.mDirtyFlags = -1;
        this.btnInscription.setTag(null);
        this.actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the all-bits value set above with 1, the one bit executeBindings checks, and
        // requests a rebind so the texts get applied.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared atomically, so an invalidateAll that arrives while bindings
        // run sets the bit again instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }


        if ((dirtyFlags & 1) != 0) {
            StringProvider.setLocalizedText(this.btnInscription, R.string.txt_signup);
            StringProvider.setLocalizedText(this.actionButton, R.string.line_principal);
            StringProvider.setLocalizedText(this.titleText, R.string.ma_fidelite);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
