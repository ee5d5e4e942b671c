/*
 * Concrete binding for layout_verify_sms. mapBindings fills twelve slots, and the constructor
 * hands them to LayoutVerifySmsBinding. executeBindings writes three localized strings, for the
 * title, the hint and the continue button, through StringProvider.setLocalizedText. No variable is
 * bound, so those texts are written only on the pass after invalidateAll, which the constructor
 * triggers. The timer, error text, resend button and OTP field are driven by the code that holds
 * the binding.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.mukesh.OtpView;

/**
 * Binding of the sign-up step that checks the code received by SMS.
 */
public class LayoutVerifySmsBinding2 extends LayoutVerifySmsBinding {
    /**
     * Slots 0 to 3, the root, title, hint and continue button, carry binding tags and have no
     * entry here; slots 4 to 11 are found by id.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pins, 4);
        sViewsWithIds.put(R.id.btnBack, 5);
        sViewsWithIds.put(R.id.img, 6);
        sViewsWithIds.put(R.id.otpView, 7);
        sViewsWithIds.put(R.id.txtCodeError, 8);
        sViewsWithIds.put(R.id.txtTimer, 9);
        sViewsWithIds.put(R.id.btnResend, 10);
        sViewsWithIds.put(R.id.btnProgress, 11);
    }

    /**
     * All bits start set; invalidateAll in the constructor narrows them to 1.
     */
    public long mDirtyFlags = -1L;

    public LayoutVerifySmsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in the static tables above.
    private LayoutVerifySmsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ids and fields differ in name: img in slot 6 becomes arrowIcon, and pins in slot 4
        // becomes pinContainer.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (ConstraintLayout) bindings[5], (MaterialButton) bindings[3], (ProgressBar) bindings[11], (MaterialButton) bindings[10], (OtpView) bindings[7], (View) bindings[4], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[9], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.txtTitle.setTag(null);
        this.txtHint.setTag(null);
        this.btnContinue.setTag(null);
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
        // Only invalidateAll sets bit 1, so these strings are not refreshed on later passes unless
        // it is called again.
        if ((dirtyFlags & 1L) != 0L) {
            StringProvider.setLocalizedText(this.txtTitle, R.string.txtVerifyCode);
            StringProvider.setLocalizedText(this.txtHint, R.string.required_otp);
            StringProvider.setLocalizedText(this.btnContinue, R.string.txtContinue);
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
