/*
 * Defines three named features with the values 2, 1 and 3. The sms_retrieve feature is also
 * exposed on its own and is the same object as the array's second entry.
 */
package com.wellevex.mymattel;

public final class SmsFeatures {
    public static final Version3 smsRetrieveFeature;
    public static final Version3[] features;

    static {
        Version3 version3 = new Version3("sms_code_autofill", 2L);
        Version3 version32 = new Version3("sms_retrieve", 1L);
        smsRetrieveFeature = version32;
        features = new Version3[]{version3, version32, new Version3("user_consent", 3L)};
    }
}
