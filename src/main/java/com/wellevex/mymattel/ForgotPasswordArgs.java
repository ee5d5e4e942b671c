package com.wellevex.mymattel;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.wellevex.mymattel.domain.model.AccountType;

import java.util.HashMap;

/**
 * Navigation action from the sign-in screen to the first forgotten-password screen, carrying the
 * account type selected on sign-in.
 */
public class ForgotPasswordArgs implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ForgotPasswordArgs(AccountType accountType) {
        this.arguments.put("accountType", accountType);
    }

    @Override
    public int getActionId() {
        return R.id.action_authLoginFragment_to_authForgotPasswordStep1Fragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // AccountType is an enum, so it goes into the bundle as a Serializable.
        bundle.putSerializable("accountType", (AccountType) this.arguments.get("accountType"));
        return bundle;
    }
}
