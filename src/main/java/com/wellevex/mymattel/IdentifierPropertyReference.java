/*
 * A bound, mutable reference to the identifier property of one AuthForgotPasswordStep1ViewModel.
 * The receiver given at construction is cast on each get and set, which forward to getIdentifier
 * and setIdentifier.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import com.wellevex.mymattel.presentation.fragment.auth.auth_forgot_password1.AuthForgotPasswordStep1ViewModel;

public final class IdentifierPropertyReference extends MutablePropertyReference0Impl {
    public IdentifierPropertyReference(Object obj) {
        // Supplies the owner class, property name and JVM getter signature used to describe this
        // reference.
        super(obj, AuthForgotPasswordStep1ViewModel.class, "identifier", "getIdentifier()Ljava/lang/String;", 0);
    }

    @Override
    public Object get() {
        return ((AuthForgotPasswordStep1ViewModel) this.receiver).getIdentifier();
    }

    @Override
    public void set(Object obj) {
        ((AuthForgotPasswordStep1ViewModel) this.receiver).setIdentifier((String) obj);
    }
}
