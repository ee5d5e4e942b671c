// Stand-in for the OtpView of the com.mukesh library (not the real library, which is not served):
// a plain edit text, so that layouts naming it inflate.
package com.mukesh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class OtpView extends AppCompatEditText {
    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
