/*
 * Popup that edits an e-mail address over a form activity and reports the result to a listener.
 * show builds the layout, a single-field form with two validation messages and a focusable popup
 * window, then wires the two buttons. The window is kept in a field so the button handlers can
 * dismiss it. equals, hashCode and toString cover the activity, the address and the listener.
 */
package com.wellevex.mymattel;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EmailPopup {
    public final BaseFormActivity activity;
    public String email;
    public final EmailPopupListener listener;
    public PopupWindow popupWindow;

    public EmailPopup(BaseFormActivity activity, String email, EmailPopupListener listener) {
        // A null address is rejected before any field is set.
        Intrinsics.checkNotNullParameter(email, "email");
        this.activity = activity;
        this.email = email;
        this.listener = listener;
    }

    /**
     * Shows the e-mail over the activity, filled with the current address: valider checks it
     * (required, an e-mail) and hands it to the listener, annuler closes the popup.
     */
    public void show() {
        PopupEmailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.popup_email, null, false);
        binding.inputLayout.getEditText().setText(email);
        // The form's action callback clicks the primary button, so submitting from the form runs
        // the same validation and confirm path. The required-field message is paired with
        // NullFallback, and the e-mail message with EmptyState2.
        FormController<Object> form = new FormController(null, CollectionsKt.listOf(new FormField("email", binding.inputLayout, null, new EmailProperty(this),
                CollectionsKt.arrayListOf(new Pair<>(NullFallback.INSTANCE, activity.getString(R.string.required_field)),
                        new Pair<>(EmptyState2.EMPTY, activity.getString(R.string.verify_email))))),
                null, () -> binding.primaryButton.performClick(), false, 21);
        // Width fills the parent and height wraps the content. The final true makes the window
        // focusable, so the field can take input.
        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.bg_popup));
        popupWindow.setElevation(4.0f);
        // An invalid address keeps the popup open with its error shown.
        binding.primaryButton.setOnClickListener(view -> {
            if (form.validate()) {
                // On confirm the listener is told before the popup is dismissed; on cancel the
                // order is reversed.
                listener.onEmailConfirmed(email);
                popupWindow.dismiss();
            }
        });
        binding.secondaryButton.setOnClickListener(view -> {
            popupWindow.dismiss();
            listener.onDismissed();
        });
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailPopup)) {
            return false;
        }
        EmailPopup other = (EmailPopup) obj;
        if (!Intrinsics.areEqual(activity, other.activity)) {
            return false;
        }
        if (!Intrinsics.areEqual(email, other.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(listener, other.listener)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computed as (activity * 31 + email) * 31 + listener. The email field is read at call
        // time, so changing it changes the hash.
        return listener.hashCode() + (email.hashCode() + activity.hashCode() * 31) * 31;
    }

    @Override
    public String toString() {
        return new StringBuilder("EmailPopup(activity=").append(activity).append(", email=").append(email).append(", listener=").append(listener).append(')').toString();
    }

    public interface EmailPopupListener {
        void onEmailConfirmed(String email);
        void onDismissed();
    }
}
