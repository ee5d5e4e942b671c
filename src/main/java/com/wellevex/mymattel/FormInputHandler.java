package com.wellevex.mymattel;

import com.wellevex.mymattel.form.FormTextInputLayout;

public final class FormInputHandler implements FormTextInputLayout.SpinnerListener {
    public final PaymentOwner presenter;

    public FormInputHandler(PaymentOwner presenter) {
        this.presenter = presenter;
    }

    @Override // com.wellevex.mymattel.form.FormTextInputLayout.SpinnerListener
    public void bind(Object data) {
        this.presenter.sendIntent(new PaymentAction.WithValue((TypedName) data));
    }

    @Override // com.wellevex.mymattel.form.FormTextInputLayout.SpinnerListener
    public void onCancel() {
    }

    @Override // com.wellevex.mymattel.form.FormTextInputLayout.SpinnerListener
    public void onItemSelected(FormTextInputLayout view, String query) {
        FormTextInputLayout.SpinnerListener.SpinnerListenerDefaults.requireViewAndQuery(view, query);
    }

    @Override // com.wellevex.mymattel.form.FormTextInputLayout.SpinnerListener
    public void onPositionSelected(FormTextInputLayout view, int position) {
    }
}
