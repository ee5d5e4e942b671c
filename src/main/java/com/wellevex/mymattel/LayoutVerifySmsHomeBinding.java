/*
 * Fills OtpVerificationBinding from layout_verify_sms_home. It writes the same three localized
 * strings as LayoutVerifySmsBinding2, the title, hint and continue label, into headerText,
 * subtitleText and btnContinue. The constructor maps nine slots, passes them on, clears the
 * binding tags of the bound views and calls invalidateAll, so the first pass writes the strings.
 * Later passes write nothing unless invalidateAll runs again. inflate returns a detached root
 * because it passes no parent.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.mukesh.OtpView;

/**
 * Binding of the code check of a line added from the home screen.
 */
public class LayoutVerifySmsHomeBinding extends OtpVerificationBinding {
    /**
     * Slots 0 to 3, the root, header, subtitle and continue button, have no entry and are found by
     * binding tags; slots 4 to 8 are found by id.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.numberLayout, 4);
        sViewsWithIds.put(R.id.otpView, 5);
        sViewsWithIds.put(R.id.txtCodeError, 6);
        sViewsWithIds.put(R.id.btnResend, 7);
        sViewsWithIds.put(R.id.btnProgress, 8);
    }

    /**
     * All bits start set; invalidateAll in the constructor narrows them to 1.
     */
    public long mDirtyFlags = -1L;

    public LayoutVerifySmsHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in the static tables above.
    private LayoutVerifySmsHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is continue, progress, resend, numberLayout, OTP field, error,
        // subtitle, header, so slot 1 becomes the header and slot 2 the subtitle.
        super(bindingComponent, root, 0, (MaterialButton) bindings[3], (ProgressBar) bindings[8], (MaterialButton) bindings[7], (ConstraintLayout) bindings[4], (OtpView) bindings[5], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.headerText.setTag(null);
        this.subtitleText.setTag(null);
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
        // Only bit 1 exists: invalidateAll sets it, and each pass clears it.
        if ((dirtyFlags & 1L) != 0L) {
            StringProvider.setLocalizedText(this.headerText, R.string.txtVerifyCode);
            StringProvider.setLocalizedText(this.subtitleText, R.string.required_otp);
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

    public static LayoutVerifySmsHomeBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_verify_sms_home, null, false, null);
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
