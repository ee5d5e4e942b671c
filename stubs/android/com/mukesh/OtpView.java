// Stand-in for the OtpView of the com.mukesh library (not the real library, which is not served):
// a plain edit text with the setters the screens call, so that layouts naming it inflate.
package com.mukesh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class OtpView extends AppCompatEditText {
    private int lineColor;
    private boolean animationEnable;
    private OnOtpCompletionListener otpCompletionListener;

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The color of the line under the boxes. */
    public void setLineColor(int color) {
        lineColor = color;
        invalidate();
    }

    /** Whether a typed digit is animated into its box (this stand-in draws no boxes). */
    public void setAnimationEnable(boolean enable) {
        animationEnable = enable;
    }

    public void setOtpCompletionListener(OnOtpCompletionListener listener) {
        otpCompletionListener = listener;
    }
}
