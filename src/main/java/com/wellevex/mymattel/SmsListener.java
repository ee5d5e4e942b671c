package com.wellevex.mymattel;

/**
 * Receives what MySMSBroadcastReceiver gets from the SMS Retriever: the code found in the
 * message, or the end of the wait.
 */
public interface SmsListener {
    void setOtpText(String otpCode);

    void onSmsTimeout();
}
