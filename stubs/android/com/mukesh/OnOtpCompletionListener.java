// Stand-in for the listener of the com.mukesh library's OtpView (not the real library, which is
// not served): told the code once every box of the view is filled.
package com.mukesh;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
