package com.wellevex.mymattel;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.wellevex.mymattel.data.dto.SmsAction;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Navigation action from the first sign-up screen to the SMS check, carrying the code that a
 * resend of the SMS names, the phone and the SMS action (the same arguments as
 * ResendSmsActionArgs, under the sign-up action).
 */
public class SignUpNavigationAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    public SignUpNavigationAction(int resendSmsCode, String phone, SmsAction smsAction, DefaultConstructorMarker marker) {
        this.arguments.put("resendSmsCode", resendSmsCode);
        this.arguments.put("phone", phone);
        this.arguments.put("smsAction", smsAction);
    }

    @Override
    public int getActionId() {
        return R.id.action_authSignUpStep1Fragment_to_authSignUpStep2Fragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("resendSmsCode", (Integer) this.arguments.get("resendSmsCode"));
        bundle.putString("phone", (String) this.arguments.get("phone"));
        // SmsAction is an enum, so it goes into the bundle as a Serializable.
        bundle.putSerializable("smsAction", (SmsAction) this.arguments.get("smsAction"));
        return bundle;
    }
}
