package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public class PaymentConfirmBinding extends PaymentConfirmBindingBase {

    public static final ViewDataBinding.OooO0OO sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, and the constructor then resets it to 2.
     */
    public long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.OooO0OO(13);
        // The retry layout is included in view slot 5, and its binding lands at index 6 of the
        // bindings array.
        sIncludes.OooO00o(5, new String[]{"layout_retry"}, new int[]{6}, new int[]{R.layout.layout_retry});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtNumber, 7);
        sViewsWithIds.put(R.id.listNumberToRecharge, 8);
        sViewsWithIds.put(R.id.amount, 9);
        sViewsWithIds.put(R.id.listCredits, 10);
        sViewsWithIds.put(R.id.progressBtn, 11);
        sViewsWithIds.put(R.id.progress, 12);
    }

    public PaymentConfirmBinding(hr bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.OoooOOo(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private PaymentConfirmBinding(hr bindingComponent, View view, Object[] bindings) {
        // Array indexes follow the layout: 0 is the root, 1 to 5 are tagged views, 6 is the
        // included binding, and 7 to 12 come from sViewsWithIds.
        super(bindingComponent, view, 1, (TextView) bindings[9], (MaterialButton) bindings[4], (RelativeLayout) bindings[5], (TextView) bindings[2], (RecyclerView) bindings[10], (RecyclerView) bindings[8], (RelativeLayout) bindings[12], (ProgressBar) bindings[11], (ButtonLayoutBinding) bindings[6], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[7]);
        this.actionButton.setTag(null);
        this.emptyStateLayout.setTag(null);
        this.subtitleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding binding = this.includedContent;
        if (binding != null) {
            binding.OooO00o_12 = this;
        }
        this.footerText.setTag(null);
        this.detailText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        view.setTag(R.id.dataBinding, this);
        this.OoooOO0();
    }

    @Override
    public void Oooo() {
        long dirtyFlags;
        // The flags are read and cleared together under the lock, so a request made during the
        // bind is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 2 is the only flag set by OoooOO0, and the localized texts are applied only when it
        // is set.
        if ((2 & dirtyFlags) != 0) {
            LocalizationManager.setButtonText(this.actionButton, R.string.payer);
            LocalizationManager.setText(this.subtitleText, R.string.conf_bank_card_hint);
            LocalizationManager.setText(this.footerText, R.string.conf_bank_card);
            LocalizationManager.setText(this.detailText, R.string.total_to_pay);
        }
        // The included layout is bound on every pass, even when none of this binding's flags were
        // set.
        this.includedContent.OoooO00();
    }

    @Override
    public boolean OoooO0O() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes in the included layout count as pending for this binding too.
        if (this.includedContent.OoooO0O()) {
            return true;
        }
        return false;
    }

    @Override
    public void OoooOO0() {
        // Marks the texts dirty and invalidates the included layout before OoooOoO runs.
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.includedContent.OoooOO0();
        this.OoooOoO();
    }
}
