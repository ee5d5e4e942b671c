/*
 * Navigation action to the sign-up step 3 destination that carries two non-null string arguments,
 * phone and otp. The constructor stores both in the arguments map, getActionId names the action,
 * and getArguments copies the present keys into a Bundle for the navigation component. equals,
 * hashCode and toString all go over the same two values.
 */
package com.wellevex.mymattel;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class AuthSignUpStep2ToStep3Directions implements NavDirections {
    public final HashMap arguments;

    @Override
    public int getActionId() {
        return R.id.action_authSignUpStep2Fragment_to_authSignUpStep3Fragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Only keys present in the map are written. Through the constructor both keys are always
        // set, so the Bundle holds both strings.
        if (this.arguments.containsKey("phone")) {
            bundle.putString("phone", (String) this.arguments.get("phone"));
        }
        if (this.arguments.containsKey("otp")) {
            bundle.putString("otp", (String) this.arguments.get("otp"));
        }
        return bundle;
    }

    public String getOtp() {
        return (String) this.arguments.get("otp");
    }

    public String getPhone() {
        return (String) this.arguments.get("phone");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AuthSignUpStep2ToStep3Directions actionAuthSignUpStep2FragmentToAuthSignUpStep3Fragment = (AuthSignUpStep2ToStep3Directions) obj;
        // Presence of each key is compared before its value, so a missing key and a key mapped to
        // null are not equal.
        if (this.arguments.containsKey("phone") != actionAuthSignUpStep2FragmentToAuthSignUpStep3Fragment.arguments.containsKey("phone")) {
            return false;
        }
        if (getPhone() != null ? !getPhone().equals(actionAuthSignUpStep2FragmentToAuthSignUpStep3Fragment.getPhone()) : actionAuthSignUpStep2FragmentToAuthSignUpStep3Fragment.getPhone() != null) {
            return false;
        }
        if (this.arguments.containsKey("otp") != actionAuthSignUpStep2FragmentToAuthSignUpStep3Fragment.arguments.containsKey("otp")) {
            return false;
        }
        if (getOtp() != null ? !getOtp().equals(actionAuthSignUpStep2FragmentToAuthSignUpStep3Fragment.getOtp()) : actionAuthSignUpStep2FragmentToAuthSignUpStep3Fragment.getOtp() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null values count as 0. With both null the sum is ((0 + 31) * 31 + 0) * 31 = 29791 plus
        // the constant, wrapping on int overflow.
        return (((((getPhone() != null ? getPhone().hashCode() : 0) + 31) * 31) + (getOtp() != null ? getOtp().hashCode() : 0)) * 31) + 2131361851;
    }

    @Override
    public String toString() {
        return "ActionAuthSignUpStep2FragmentToAuthSignUpStep3Fragment(actionId=" + R.id.action_authSignUpStep2Fragment_to_authSignUpStep3Fragment + "){phone=" + getPhone() + ", otp=" + getOtp() + "}";
    }

    public AuthSignUpStep2ToStep3Directions(String phone, String otp, DefaultConstructorMarker marker) {
        this.arguments = new HashMap();
        // A null phone or otp fails here with IllegalArgumentException before the map is complete.
        if (phone == null) {
            throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("phone", phone);
        if (otp == null) {
            throw new IllegalArgumentException("Argument \"otp\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("otp", otp);
    }

    /**
     * The action from the SMS check to the last sign-up step, with the phone and the otp that the
     * check returned.
     */
    public static AuthSignUpStep2ToStep3Directions actionSignUpstep2ToStep3(String phone, String otp) {
        return new AuthSignUpStep2ToStep3Directions(phone, otp, null);
    }
}
