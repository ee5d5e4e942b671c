/*
 * Binds a layout of 13 mapped views, one of them an included layout, and sets four localized texts
 * on it. The static tables tell mapBindings which slots are id'd views and which is the include.
 * The constructor hands the slots to ScreenBinding and ends with invalidateAll. That call sets the
 * dirty bit and requests a rebind, after which executeBindings applies the texts and then runs the
 * included binding.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public class PaymentConfirmBinding extends ScreenBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2; reads and
     * writes are guarded by synchronizing on this.
     */
    public long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The RelativeLayout at slot 5 holds the include of layout_retry, whose binding lands in
        // slot 6 and is cast to ButtonLayoutBinding.
        sIncludes.setIncludes(5, new String[]{"layout_retry"}, new int[]{6}, new int[]{R.layout.layout_retry});
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 7 to 12, after the tagged views (0 to 5) and the include
        // (6), so all fit in 13 slots.
        sViewsWithIds.put(R.id.txtNumber, 7);
        sViewsWithIds.put(R.id.listNumberToRecharge, 8);
        sViewsWithIds.put(R.id.amount, 9);
        sViewsWithIds.put(R.id.listCredits, 10);
        sViewsWithIds.put(R.id.progressBtn, 11);
        sViewsWithIds.put(R.id.progress, 12);
    }

    public PaymentConfirmBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private PaymentConfirmBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order and casts must match the layout, or a ClassCastException is thrown here; the
        // 1 is the count of observable fields passed to ViewDataBinding.
        super(bindingComponent, view, 1, (TextView) bindings[9], (MaterialButton) bindings[4], (RelativeLayout) bindings[5], (TextView) bindings[2], (RecyclerView) bindings[10], (RecyclerView) bindings[8], (RelativeLayout) bindings[12], (ProgressBar) bindings[11], (ButtonLayoutBinding) bindings[6], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[7]);
        this.actionButton.setTag(null);
        this.emptyStateLayout.setTag(null);
        this.subtitleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // A null slot means the include wasn't found, and it is skipped rather than attached as a
        // child binding.
        ViewDataBinding binding = this.includedContent;
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.footerText.setTag(null);
        this.detailText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and zeroed under the lock, so an invalidateAll during binding leaves
            // a fresh bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 2 is the only flag set by invalidateAll, and the localized texts are applied only when it
        // is set.
        if ((2 & dirtyFlags) != 0) {
            StringProvider.setLocalizedText(this.actionButton, R.string.payer);
            StringProvider.setLocalizedText(this.subtitleText, R.string.conf_bank_card_hint);
            StringProvider.setLocalizedText(this.footerText, R.string.conf_bank_card);
            StringProvider.setLocalizedText(this.detailText, R.string.total_to_pay);
        }
        executeBindingsOn(this.includedContent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero; pending work in the include still
        // counts.
        if (this.includedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Marks the texts dirty and invalidates the included layout before requestRebind runs.
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.includedContent.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
