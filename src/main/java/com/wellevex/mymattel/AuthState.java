/*
 * Abstract base for authentication states that are dispatched as MVI actions; the OTP verification
 * state carries the phone number, a resend flag and the entered code.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AuthState implements MviAction {
    /**
     * This constructor ignores its marker and delegates to the no-argument one; OtpVerification
     * calls it with null.
     */
    public AuthState(DefaultConstructorMarker constructorTag) {
        this();
    }

    public AuthState() {
    }

    public static final class OtpVerification extends AuthState {
        public final String phone;
        public final boolean resend;
        public final String otp;

        /**
         * phone and otp are checked for null before any field is assigned.
         */
        public OtpVerification(String str, boolean z, String str2) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(str, "phone");
            Intrinsics.checkNotNullParameter(str2, "otp");
            this.phone = str;
            this.resend = z;
            this.otp = str2;
        }
    }
}
