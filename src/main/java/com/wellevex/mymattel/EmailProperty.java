/*
 * Kotlin property reference that reads and writes the email field of its EmailPopup receiver
 * directly, rejecting null on set.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class EmailProperty extends MutablePropertyReference0Impl {
    public EmailProperty(Object obj) {
        super(obj, EmailPopup.class, "email", "getEmail()Ljava/lang/String;", 0);
    }

    @Override
    public void set(Object obj) {
        EmailPopup emailPopup = (EmailPopup) this.receiver;
        String str = (String) obj;
        // Both the receiver and the new value must be non-null; either null makes set throw before
        // the field changes.
        Objects.requireNonNull(emailPopup);
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        emailPopup.email = str;
    }

    @Override
    public Object get() {
        return ((EmailPopup) this.receiver).email;
    }
}
