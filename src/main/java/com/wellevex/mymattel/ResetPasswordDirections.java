package com.wellevex.mymattel;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * Navigation action from the SMS check to the new-password screen of a password reset, carrying
 * the phone and the otp that the check returned.
 */
public class ResetPasswordDirections implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ResetPasswordDirections(String phone, String otp) {
        this.arguments.put("phone", phone);
        this.arguments.put("otp", otp);
    }

    public static ResetPasswordDirections actionResetPasswordToSetPassword(String phone, String otp) {
        return new ResetPasswordDirections(phone, otp);
    }

    @Override
    public int getActionId() {
        return R.id.action_authSignUpStep2Fragment_to_authForgotPassword3Fragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("phone", (String) this.arguments.get("phone"));
        bundle.putString("otp", (String) this.arguments.get("otp"));
        return bundle;
    }
}
