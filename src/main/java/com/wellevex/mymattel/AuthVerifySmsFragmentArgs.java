/*
 * Reads the three required arguments resendSmsCode, phone and smsAction from a Bundle into a
 * name-keyed map and exposes them through typed getters, with equals, hashCode and toString based
 * on those values. fromBundle is the only code shown that fills the map, and each getter casts
 * what it finds, so the getters expect an instance built by fromBundle.
 */
package com.wellevex.mymattel;

import android.os.Bundle;
import android.os.Parcelable;

import com.wellevex.mymattel.data.dto.SmsAction;

import java.io.Serializable;
import java.util.HashMap;

public class AuthVerifySmsFragmentArgs {
    /**
     * Keyed by the same names used as Bundle keys; the raw map holds boxed values, so each getter
     * casts on read.
     */
    public final HashMap values = new HashMap();

    /**
     * Throws IllegalArgumentException at the first argument that is missing, or at phone or
     * smsAction if it is null; on success all three keys are present with non-null values.
     */
    public static AuthVerifySmsFragmentArgs fromBundle(Bundle bundle) {
        AuthVerifySmsFragmentArgs __result = new AuthVerifySmsFragmentArgs();
        // Sets the class loader before any read so that a Parcelable or Serializable SmsAction
        // value can be rebuilt with this app's classes.
        bundle.setClassLoader(AuthVerifySmsFragmentArgs.class.getClassLoader());
        // Presence is checked first because getInt returns 0 for an absent key, which would look
        // the same as a real 0.
        if (bundle.containsKey("resendSmsCode")) {
            int resendSmsCode;
            resendSmsCode = bundle.getInt("resendSmsCode");
            __result.values.put("resendSmsCode", resendSmsCode);
        } else {
            throw new IllegalArgumentException("Required argument \"resendSmsCode\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("phone")) {
            String phone;
            phone = bundle.getString("phone");
            if (phone == null) {
                throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("phone", phone);
        } else {
            throw new IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("smsAction")) {
            SmsAction smsAction;
            // The test is on the class itself, so it gives the same answer on every call; the else
            // branch throws only if SmsAction implements neither interface.
            if (Parcelable.class.isAssignableFrom(SmsAction.class) || Serializable.class.isAssignableFrom(SmsAction.class)) {
                smsAction = (SmsAction) bundle.get("smsAction");
            } else {
                throw new UnsupportedOperationException(SmsAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (smsAction == null) {
                throw new IllegalArgumentException("Argument \"smsAction\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("smsAction", smsAction);
        } else {
            throw new IllegalArgumentException("Required argument \"smsAction\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public int getResendSmsCode() {
        // On an instance whose map lacks this key, unboxing the null result throws
        // NullPointerException.
        return (int) values.get("resendSmsCode");
    }

    public String getPhone() {
        return (String) values.get("phone");
    }

    public SmsAction getSmsAction() {
        return (SmsAction) values.get("smsAction");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // An exact class match rather than instanceof, so a subclass instance never compares
        // equal.
        if (object == null || AuthVerifySmsFragmentArgs.class != object.getClass()) {
            return false;
        }
        AuthVerifySmsFragmentArgs that = (AuthVerifySmsFragmentArgs) object;
        // Key presence is compared before each value, so an instance holding a key differs from
        // one lacking it.
        if (values.containsKey("resendSmsCode") != that.values.containsKey("resendSmsCode")) {
            return false;
        }
        if (getResendSmsCode() != that.getResendSmsCode()) {
            return false;
        }
        if (values.containsKey("phone") != that.values.containsKey("phone")) {
            return false;
        }
        if (getPhone() != null ? !getPhone().equals(that.getPhone()) : that.getPhone() != null) {
            return false;
        }
        if (values.containsKey("smsAction") != that.values.containsKey("smsAction")) {
            return false;
        }
        if (getSmsAction() != null ? !getSmsAction().equals(that.getSmsAction()) : that.getSmsAction() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Fields are folded with the multiplier 31 in declaration order; for example resendSmsCode
        // 5 with null phone and smsAction gives 36, then 1116, then 34596.
        result = 31 * result + getResendSmsCode();
        result = 31 * result + (getPhone() != null ? getPhone().hashCode() : 0);
        result = 31 * result + (getSmsAction() != null ? getSmsAction().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AuthVerifySmsFragmentArgs{"
                + "resendSmsCode=" + getResendSmsCode()
                + ", phone=" + getPhone()
                + ", smsAction=" + getSmsAction()
                + "}";
    }
}
