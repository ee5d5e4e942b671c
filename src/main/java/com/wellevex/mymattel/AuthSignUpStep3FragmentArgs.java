/*
 * Reads the two required string arguments "phone" and "otp" out of an Android Bundle into a map,
 * and exposes them through getters. fromBundle checks phone first and then otp, and throws
 * IllegalArgumentException when either key is absent or holds null, so an instance it returns
 * carries both. equals, hashCode and toString all work from the same two map entries.
 */
package com.wellevex.mymattel;

import android.os.Bundle;

import java.util.HashMap;

public class AuthSignUpStep3FragmentArgs {
    public final HashMap values = new HashMap();

    public static AuthSignUpStep3FragmentArgs fromBundle(Bundle bundle) {
        AuthSignUpStep3FragmentArgs authSignUpStep3FragmentArgs = new AuthSignUpStep3FragmentArgs();
        // Set before any read so that values stored in the bundle unparcel with this class's
        // loader.
        bundle.setClassLoader(AuthSignUpStep3FragmentArgs.class.getClassLoader());
        // Phone is checked before otp, so a bundle missing both reports only the missing phone.
        if (bundle.containsKey("phone")) {
            String string = bundle.getString("phone");
            if (string != null) {
                authSignUpStep3FragmentArgs.values.put("phone", string);
                if (bundle.containsKey("otp")) {
                    String string2 = bundle.getString("otp");
                    if (string2 != null) {
                        authSignUpStep3FragmentArgs.values.put("otp", string2);
                        return authSignUpStep3FragmentArgs;
                    }
                    throw new IllegalArgumentException("Argument \"otp\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"otp\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue");
    }

    public String getOtp() {
        return (String) this.values.get("otp");
    }

    public String getPhone() {
        return (String) this.values.get("phone");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class comparison, so an instance of a subclass never equals an instance of this
        // class.
        if (obj != null && AuthSignUpStep3FragmentArgs.class == obj.getClass()) {
            AuthSignUpStep3FragmentArgs authSignUpStep3FragmentArgs = (AuthSignUpStep3FragmentArgs) obj;
            // Key presence is compared separately from the value, so a missing key and a key
            // mapped to null are unequal even though both getters return null.
            if (this.values.containsKey("phone") != authSignUpStep3FragmentArgs.values.containsKey("phone")) {
                return false;
            }
            if (getPhone() != null ? !getPhone().equals(authSignUpStep3FragmentArgs.getPhone()) : authSignUpStep3FragmentArgs.getPhone() != null) {
                return false;
            }
            if (this.values.containsKey("otp") != authSignUpStep3FragmentArgs.values.containsKey("otp")) {
                return false;
            }
            return getOtp() != null ? getOtp().equals(authSignUpStep3FragmentArgs.getOtp()) : authSignUpStep3FragmentArgs.getOtp() == null;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With both values null this gives (0 + 31) * 31 + 0 = 961; the phone hash is weighted by
        // 31 before the otp hash is added.
        return (((getPhone() != null ? getPhone().hashCode() : 0) + 31) * 31) + (getOtp() != null ? getOtp().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AuthSignUpStep3FragmentArgs{phone=" + getPhone() +
                ", otp=" + getOtp() +
                "}";
    }
}
