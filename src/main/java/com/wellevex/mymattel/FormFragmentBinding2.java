/*
 * Abstract data-binding base for the fragment_add_line layout. The constructor stores the eight
 * views it receives from a subclass as public fields. The static inflate builds a detached binding
 * from that layout, and the add-line screen works with the fields directly.
 */
package com.wellevex.mymattel;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.wellevex.mymattel.form.FormTextInputLayout;

/**
 * Binding of the add-line form: the number and owner fields, a prompt, the continue button and a
 * progress bar.
 */
public abstract class FormFragmentBinding2 extends ViewDataBinding {
    public final MaterialButton btnContinuer;
    public final NestedScrollView content;
    public final TextInputEditText editNumber;
    public final TextInputEditText editOwners;
    public final FormTextInputLayout inputNumber;
    public final FormTextInputLayout inputOwners;
    public final ProgressBar progress;
    public final TextView statusText;

    /**
     * Views are matched by position, and the parameters follow the same order as the fields, so
     * each view must be passed in the slot of its own type and name.
     */
    public FormFragmentBinding2(Object bindingComponent, View root, int localFieldCount,
            MaterialButton btnContinuer,
            NestedScrollView content,
            TextInputEditText editNumber,
            TextInputEditText editOwners,
            FormTextInputLayout inputNumber,
            FormTextInputLayout inputOwners,
            ProgressBar progress,
            TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.btnContinuer = btnContinuer;
        this.content = content;
        this.editNumber = editNumber;
        this.editOwners = editOwners;
        this.inputNumber = inputNumber;
        this.inputOwners = inputOwners;
        this.progress = progress;
        this.statusText = statusText;
    }

    /**
     * The tree is inflated with no parent and is not attached, so the caller adds getRoot() to its
     * hierarchy itself. The final null means no DataBindingComponent is supplied, and the generic
     * result is typed as this binding.
     */
    public static FormFragmentBinding2 inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_line, null, false, null);
    }
}
