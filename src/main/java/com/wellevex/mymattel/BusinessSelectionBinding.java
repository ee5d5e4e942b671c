/*
 * Binds a layout whose five text views get localized strings and whose other views are only
 * exposed as fields of the base binding. The constructor collects the views through mapBindings
 * with idMap and hands them to the base class. It then clears the text views' tags, registers
 * itself on the root view and calls invalidateAll, which sets the dirty flag and asks for a
 * rebind. executeBindings later takes and resets dirtyFlags under the lock and sets text only when
 * bit 1 is set. There are no layout variables, so setVariable and onFieldChange always return
 * false.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.wellevex.mymattel.form.FormTextInputLayout;

public class BusinessSelectionBinding extends BaseBinding2 {
    /**
     * Covers slots 6 to 15 by view id; slots 0 to 5 hold the views whose tags the constructor
     * clears, which is why mapBindings is asked for 16 slots.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    /**
     * Pending-work bits, read and reset only under this object's lock; bit 1 means every localized
     * text must be set again.
     */
    public long dirtyFlags;

    static {
        idMap.put(R.id.pins, 6);
        idMap.put(R.id.btnBack, 7);
        idMap.put(R.id.img, 8);
        idMap.put(R.id.btnParticular, 9);
        idMap.put(R.id.view2, 10);
        idMap.put(R.id.btnBusiness, 11);
        idMap.put(R.id.view3, 12);
        idMap.put(R.id.input_identifier, 13);
        idMap.put(R.id.edit_identifier, 14);
        idMap.put(R.id.btnProgress, 15);
    }

    @Override
    public void executeBindings() {
        long j;
        // Copying and clearing in one locked step means a request made while binding runs sets the
        // flags again and is not lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // invalidateAll sets exactly this bit, so each full rebind sets all five strings again.
        if ((j & 1L) != 0L) {
            StringProvider.setLocalizedText(this.btnContinue, R.string.sendCode);
            StringProvider.setLocalizedText(this.txtVerifyCode, R.string.txtVerifyCode);
            StringProvider.setLocalizedText(this.txtVerifyHint, R.string.txtVerifyCodeHint);
            StringProvider.setLocalizedText(this.txtBusiness, R.string.txt_business);
            StringProvider.setLocalizedText(this.txtParticular, R.string.txt_particular);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because bit 1 is the only bit this binding reads.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public BusinessSelectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, idMap));
    }

    private BusinessSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indexes match the base constructor's parameters: for example, bindings[7] is the
        // view with id btnBack from idMap entry 7, and bindings[0] is the root layout.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[7], (MaterialCardView) bindings[11], (MaterialButton) bindings[5], (MaterialCardView) bindings[9], (ProgressBar) bindings[15], (ConstraintLayout) bindings[0], (TextInputEditText) bindings[14], (ImageView) bindings[8], (FormTextInputLayout) bindings[13], (View) bindings[6], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (View) bindings[10], (View) bindings[12]);
        // All bits are set here, and invalidateAll then replaces them with 1.
        this.dirtyFlags = -1L;
        this.btnContinue.setTag(null);
        this.formRoot.setTag(null);
        this.txtVerifyCode.setTag(null);
        this.txtVerifyHint.setTag(null);
        this.txtBusiness.setTag(null);
        this.txtParticular.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets a later lookup from that
        // view find this instance.
        root.setTag(R.id.dataBinding, this);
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
