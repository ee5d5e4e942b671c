/*
 * Spinner listener for the transfer form: when a TransferType is chosen, it writes the type's id
 * and product unit into the fragment's view model and shows the unit in the product unit text
 * field. Position and cancel events do no extra work, and item selection runs the interface's
 * default.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import com.wellevex.mymattel.domain.model.TransferType;
import com.wellevex.mymattel.form.FormTextInputLayout;

public final class TransferTypeListener implements FormTextInputLayout.SpinnerListener {

    public final TransferFragment fragment;

    public TransferTypeListener(TransferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueChosen(Object data) {
        // The spinner's data must be a TransferType; a null passes the cast, then fails the null
        // check below.
        TransferType itemType = (TransferType) data;
        Intrinsics.checkNotNullParameter(itemType, "data");
        TransferFragment transferFragment = this.fragment;
        transferFragment.getViewModel().setProductType(itemType.getId());
        this.fragment.getViewModel().setProductUnit(itemType.getProductUnit());
        this.fragment.getBinding().productUnitText.setText(itemType.getProductUnit());
    }

    @Override
    public void onPositionSelected(FormTextInputLayout view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onCancel() {
    }

    // Delegates to the interface's default implementation.
    @Override
    public void onItemSelected(FormTextInputLayout view, String text) {
        FormTextInputLayout.SpinnerListener.super.onItemSelected(view, text);
    }
}
