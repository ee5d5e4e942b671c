/*
 * Carries one required AccountType argument in a map. fromBundle copies the "accountType" entry
 * from a Bundle into that map and throws when the key is absent or its value is null;
 * getAccountType reads it back. equals, hashCode and toString all depend only on that entry, so
 * two instances are equal exactly when their accountType values are equal.
 */
package com.wellevex.mymattel;

import android.os.Bundle;
import android.os.Parcelable;

import com.wellevex.mymattel.domain.model.AccountType;

import java.io.Serializable;
import java.util.HashMap;

public class AuthForgotPasswordStep1FragmentArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static AuthForgotPasswordStep1FragmentArgs fromBundle(Bundle bundle) {
        AuthForgotPasswordStep1FragmentArgs __result = new AuthForgotPasswordStep1FragmentArgs();
        // Set the class loader before reading so the bundle can unmarshal the AccountType value
        // using this app's classes.
        bundle.setClassLoader(AuthForgotPasswordStep1FragmentArgs.class.getClassLoader());
        if (bundle.containsKey("accountType")) {
            // Both tests are on the class, not on the value, so the result is the same on every
            // call. The else branch runs only if AccountType is neither Parcelable nor
            // Serializable.
            if (Parcelable.class.isAssignableFrom(AccountType.class) || Serializable.class.isAssignableFrom(AccountType.class)) {
                AccountType accountType = (AccountType) bundle.get("accountType");
                if (accountType == null) {
                    throw new IllegalArgumentException("Argument \"accountType\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("accountType", accountType);
            } else {
                throw new UnsupportedOperationException(AccountType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"accountType\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public AccountType getAccountType() {
        return (AccountType) arguments.get("accountType");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || AuthForgotPasswordStep1FragmentArgs.class != object.getClass()) {
            return false;
        }
        AuthForgotPasswordStep1FragmentArgs that = (AuthForgotPasswordStep1FragmentArgs) object;
        // Presence of the key is compared first, so an instance without the key is not equal to
        // one that has it, even though getAccountType returns null in both cases.
        if (arguments.containsKey("accountType") != that.arguments.containsKey("accountType")) {
            return false;
        }
        return getAccountType() == null
                ? that.getAccountType() == null
                : getAccountType().equals(that.getAccountType());
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // This is the usual multiply-by-31 pattern seeded with 1; a null accountType adds 0, which
        // gives a hash of 31.
        __result = 31 * __result + (getAccountType() != null ? getAccountType().hashCode() : 0);
        return __result;
    }

    @Override
    public String toString() {
        return "AuthForgotPasswordStep1FragmentArgs{"
                + "accountType=" + getAccountType()
                + "}";
    }
}
