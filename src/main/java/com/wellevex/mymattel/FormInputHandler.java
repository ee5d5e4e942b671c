/*
 * Spinner listener for RechargeMyLineFragment. A chosen value is cast to TypedName, wrapped in
 * ResultState.WithValue and sent as an intent. Cancel and position events do nothing, and item
 * selection falls back to the interface's default.
 */
package com.wellevex.mymattel;

import com.wellevex.mymattel.form.FormTextInputLayout;

public final class FormInputHandler implements FormTextInputLayout.SpinnerListener {
    public final RechargeMyLineFragment presenter;

    public FormInputHandler(RechargeMyLineFragment presenter) {
        this.presenter = presenter;
    }

    @Override // com.wellevex.mymattel.form.FormTextInputLayout.SpinnerListener
    public void onValueChosen(Object data) {
        // Throws ClassCastException if the spinner's data is not a TypedName.
        this.presenter.sendIntent(new ResultState.WithValue((TypedName) data));
    }

    @Override // com.wellevex.mymattel.form.FormTextInputLayout.SpinnerListener
    public void onCancel() {
    }

    @Override // com.wellevex.mymattel.form.FormTextInputLayout.SpinnerListener
    public void onItemSelected(FormTextInputLayout view, String query) {
        FormTextInputLayout.SpinnerListener.super.onItemSelected(view, query);
    }

    @Override // com.wellevex.mymattel.form.FormTextInputLayout.SpinnerListener
    public void onPositionSelected(FormTextInputLayout view, int position) {
    }
}
