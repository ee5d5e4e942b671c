package com.wellevex.mymattel;

import android.widget.PopupWindow;

/**
 * Equality and hash cover activity, email and listener; popupWindow is not part of either.
 */
public final class EmailPopup {
    public final BaseFormActivity activity;
    public String email;
    public final EmailPopupListener listener;
    public PopupWindow popupWindow;

    public EmailPopup(BaseFormActivity activity, String email, EmailPopupListener listener) {
        // A null email is rejected here; activity and listener are not checked.
        KotlinChecks.checkNotNullParameter(email, "email");
        this.activity = activity;
        this.email = email;
        this.listener = listener;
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
        if (!KotlinChecks.areEqual(activity, other.activity)) {
            return false;
        }
        if (!KotlinChecks.areEqual(email, other.email)) {
            return false;
        }
        if (!KotlinChecks.areEqual(listener, other.listener)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on listener and activity directly, so both must be non-null or this
        // throws.
        return listener.hashCode() + ProtoEnumUtils.combineHash(email, activity.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        return EnumConverters.newBuilder("EmailPopup(activity=").append(activity).append(", email=").append(email).append(", listener=").append(listener).append(')').toString();
    }

    public interface EmailPopupListener {
        void onEmailConfirmed(String email);
        void onDismissed();
    }
}
