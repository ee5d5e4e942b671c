package com.wellevex.mymattel;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.wellevex.mymattel.form.FormTextInputLayout;

/**
 * Binding of the popup where the customer picks a pseudonym: two texts, the pseudonym field, a
 * progress bar and the confirm and cancel buttons.
 */
public abstract class PseudoFormBindingBase extends ViewDataBinding {
    public final MaterialButton cancelButton;
    public final ConstraintLayout rootLayout;

    public PseudoFormBindingBase(Object bindingComponent, View root, int localFieldCount,
            MaterialButton cancelButton,
            MaterialButton btnConfirmer,
            ConstraintLayout rootLayout,
            TextInputEditText editPseudo,
            FormTextInputLayout inputPseudo,
            ProgressBar progress,
            TextView textView5,
            TextView textView6) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.rootLayout = rootLayout;
    }
}
