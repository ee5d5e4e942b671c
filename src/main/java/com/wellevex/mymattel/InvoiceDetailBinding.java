/*
 * Data binding for an invoice list item that assigns the layout's views to the fields of
 * ItemFacturesBinding and fills five text fields with localized strings. Construction resolves the
 * views through a static id-to-slot table, clears tags on the bound views, tags the root with this
 * binding and marks it dirty. A single dirty bit drives executeBindings. No variables exist, so
 * setVariable and onFieldChange report nothing handled.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class InvoiceDetailBinding extends ItemFacturesBinding {

    /**
     * Maps view ids to their slot in the 15-element bindings array; it is filled once in the
     * static block.
     */
    public static final  SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * All bits start set; the constructor's invalidateAll then narrows the flags to bit 1, the
     * only flag this binding reads.
     */
    public long dirtyFlags = -1L;

    public InvoiceDetailBinding(DataBindingComponent  bindingComponent, View view) {
        // Data binding collects 15 views from the layout into an array and uses viewIdToIndex to
        // place views it finds by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, viewIdToIndex));
    }

    private InvoiceDetailBinding(DataBindingComponent  bindingComponent, View view, Object[] bindings) {
        // Each array slot is cast to the view type of the matching superclass parameter; a layout
        // whose views differ at those slots throws ClassCastException.
        super(bindingComponent, view, 0, (MaterialButton) bindings[11], (MaterialButton) bindings[1], (ConstraintLayout) bindings[6], (ImageView) bindings[9], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[7], (TextView) bindings[4], (TextView) bindings[13], (TextView) bindings[3], (TextView) bindings[10], (TextView) bindings[5], (TextView) bindings[14], (TextView) bindings[12], (TextView) bindings[2]);
        super.btnPay.setTag((Object)null);
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        this.txtDate.setTag((Object)null);
        this.txtAmountDue.setTag((Object)null);
        this.txtTotalAmount.setTag((Object)null);
        this.statusText.setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }


    @Override
    public void executeBindings() {
        long dirty;
        synchronized(this) {
            // The flags are read and cleared under the lock so that a concurrent invalidateAll is
            // not lost: it either lands before this read or sets the bit again afterward.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        if ((dirty & 1L) != 0L) {
            StringProvider.setLocalizedText(super.btnPay, R.string.payer);
            StringProvider.setLocalizedText(this.txtDate, R.string.date);
            StringProvider.setLocalizedText(this.txtAmountDue, R.string.montant_payer);
            StringProvider.setLocalizedText(this.txtTotalAmount, R.string.montant_total);
            StringProvider.setLocalizedText(this.statusText, R.string.payee);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    static {
        InvoiceDetailBinding.viewIdToIndex.put(R.id.footerFacture, 6);
        InvoiceDetailBinding.viewIdToIndex.put(R.id.stateContainer, 7);
        InvoiceDetailBinding.viewIdToIndex.put(R.id.state, 8);
        InvoiceDetailBinding.viewIdToIndex.put(R.id.icState, 9);
        InvoiceDetailBinding.viewIdToIndex.put(R.id.txtMontantAPayerVal, 10);
        InvoiceDetailBinding.viewIdToIndex.put(R.id.btnDetails, 11);
        InvoiceDetailBinding.viewIdToIndex.put(R.id.txtNumFacture, 12);
        InvoiceDetailBinding.viewIdToIndex.put(R.id.txtDateVal, 13);
        InvoiceDetailBinding.viewIdToIndex.put(R.id.txtMontantTotVal, 14);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is reported as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
