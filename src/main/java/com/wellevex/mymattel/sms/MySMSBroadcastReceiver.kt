/*
 * Receives SMS Retriever broadcasts and passes the result to the SmsListener if one is set. On
 * success the listener gets the first five-digit code, and on timeout it gets a timeout call.
 * Other actions and status codes are ignored.
 */
package com.wellevex.mymattel.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.wellevex.mymattel.SmsListener

class MySMSBroadcastReceiver : BroadcastReceiver() {

    var smsListener: SmsListener? = null

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            // Throws if the broadcast carries no extras.
            val smsRetrieverStatus = extras!!.get(SmsRetriever.EXTRA_STATUS) as Status

            when (smsRetrieverStatus.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    val messageBody = extras[SmsRetriever.EXTRA_SMS_MESSAGE] as String
                    if (smsListener != null) {
                        // Takes the first run of five digits, so "Code 123456" yields "12345"; a
                        // message with no such run is dropped.
                        val codeMatch = Regex("[0-9]{5}").find(messageBody)
                        if (codeMatch != null) {
                            smsListener!!.setOtpText(codeMatch.value)
                        }
                    }
                }
                CommonStatusCodes.TIMEOUT -> {
                    if (smsListener != null) {
                        smsListener!!.onSmsTimeout()
                    }
                }
            }
        }
    }
}
