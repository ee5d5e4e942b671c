/*
 * Abstract data-binding base for the first sign-up step. Its constructor takes twelve of the
 * step's views from a subclass and keeps ten of them as public fields for the screen to use.
 * Unlike some sibling bindings it declares no inflate method, so an instance comes only from a
 * subclass.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.wellevex.mymattel.form.FormTextInputLayout;

/**
 * Binding of the first sign-up step: the phone number field, the accept-conditions checkbox, the
 * continue, shops and support buttons, and the step pins. The identifier edit text and the
 * checkbox card are accepted but not kept.
 */
public abstract class FragmentBinding extends ViewDataBinding {
    public final MaterialButton btnContinue;
    public final ProgressBar btnProgress;
    public final MaterialButton btnShops;
    public final MaterialButton btnSupport;
    public final ConstraintLayout formContainer;
    public final ImageView imageCheckbox;
    public final FormTextInputLayout inputIdentifier;
    /**
     * Typed as a plain View, so only generic View operations such as visibility apply to the step
     * pins.
     */
    public final View pinContainer;
    public final TextView txtSignUp;
    public final TextView textCheckbox;

    /**
     * The twelve views are matched by position. btnAcceptCondition comes first and editIdentifier
     * sits between formContainer and imageCheckbox, so callers must follow this exact order.
     */
    public FragmentBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialCardView btnAcceptCondition,
            MaterialButton btnContinue,
            ProgressBar btnProgress,
            MaterialButton btnShops,
            MaterialButton btnSupport,
            ConstraintLayout formContainer,
            TextInputEditText editIdentifier,
            ImageView imageCheckbox,
            FormTextInputLayout inputIdentifier,
            View pinContainer,
            TextView txtSignUp,
            TextView textCheckbox) {
        // bindingComponent is held as Object here and passed unchanged to ViewDataBinding,
        // together with the local field count.
        super(bindingComponent, root, localFieldCount);
        this.btnContinue = btnContinue;
        this.btnProgress = btnProgress;
        this.btnShops = btnShops;
        this.btnSupport = btnSupport;
        this.formContainer = formContainer;
        this.imageCheckbox = imageCheckbox;
        this.inputIdentifier = inputIdentifier;
        this.pinContainer = pinContainer;
        this.txtSignUp = txtSignUp;
        this.textCheckbox = textCheckbox;
    }
}
