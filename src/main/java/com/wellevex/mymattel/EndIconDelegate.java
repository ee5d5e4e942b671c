/*
 * Base class for the end-icon behaviour of a text field. The constructor copies the text input
 * layout, context and icon button out of the given endLayout object. The other methods give a
 * do-nothing or default answer that subclasses override. Callers query it for resource ids,
 * listeners and flags, and pass it text, attach, accessibility and lifecycle events.
 */
package com.wellevex.mymattel;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EndIconDelegate {
    public final Context context;
    public final CheckableImageButton endIconView;
    public final com.google.android.material.textfield.OooO00o endLayout;
    public final TextInputLayout textInputLayout;

    public EndIconDelegate(com.google.android.material.textfield.OooO00o endLayout2) {
        this.textInputLayout = endLayout2.OooO00o_13;
        this.endLayout = endLayout2;
        this.context = endLayout2.getContext();
        this.endIconView = endLayout2.OooO0O0_4;
    }

    /**
     * Any mode is accepted unless a subclass narrows it.
     */
    public boolean isEnabledForMode(int i) {
        return true;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void afterTextChanged(Editable editable) {
    }

    public void onEditTextAttached(EditText editText) {
    }

    public int getIconResId() {
        // Zero is not a valid Android resource id, so by default no icon resource is supplied.
        return 0;
    }

    public int getIconContentDescriptionResId() {
        return 0;
    }

    public View.OnClickListener getIconClickListener() {
        // Null means this delegate supplies no click handler of its own.
        return null;
    }

    public View.OnFocusChangeListener getFocusChangeListener() {
        return null;
    }

    public View.OnFocusChangeListener getEditTextFocusChangeListener() {
        return null;
    }

    public ResultCallback4 getAccessibilityDelegate() {
        return null;
    }

    public boolean hasBlockingState() {
        return false;
    }

    public boolean shouldTintIconOnError() {
        // True only for instances of ErrorTintEndIconDelegate or its subclasses, so other
        // delegates opt out without overriding.
        return this instanceof ErrorTintEndIconDelegate;
    }

    public boolean isIconCheckable() {
        return false;
    }

    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
    }

    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
    }

    public void setEndIconVisible(boolean visible) {
    }

    public void onStart() {
    }

    public void onDestroy() {
    }

    public final void hideEndIcon() {
        // Final, so every subclass shares this step: it passes false to the end layout's OooO.
        this.endLayout.OooO(false);
    }
}
