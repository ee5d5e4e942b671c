/*
 * Holds the views of the popup layout, passed in by a generated subclass. Callers reach the views
 * through these fields instead of calling findViewById.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.wellevex.mymattel.form.FormSpinner;
import com.wellevex.mymattel.form.FormTextInputLayout;

/**
 * Binding of the popup that activates a service for another line: the title, the option spinner
 * in its card with the error shown when no option is chosen, the number field, a progress bar and
 * the confirm and cancel buttons.
 */
public abstract class PopupBinding extends ViewDataBinding {
    /**
     * Each view is set once in the constructor; a view missing from the layout would arrive as
     * null.
     */
    public final MaterialButton buttonCancel;
    public final MaterialButton buttonConfirm;
    public final ConstraintLayout contentLayout;
    public final MaterialCardView card;
    public final TextInputEditText phoneInput;
    public final TextView textChooseOption;
    public final FormTextInputLayout inputNumber;
    public final ProgressBar progress;
    public final FormSpinner spinnerOptions;
    public final TextView textTitle;
    public final TextView errorSpinner;

    /**
     * The subclass passes the views in this fixed order, and localFieldCount goes to
     * ViewDataBinding as the number of observable fields it tracks.
     */
    public PopupBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialButton buttonCancel,
            MaterialButton buttonConfirm,
            ConstraintLayout contentLayout,
            MaterialCardView card,
            TextInputEditText phoneInput,
            TextView textChooseOption,
            FormTextInputLayout inputNumber,
            ProgressBar progress,
            FormSpinner spinnerOptions,
            TextView textTitle,
            TextView errorSpinner) {
        super(bindingComponent, root, localFieldCount);
        this.buttonCancel = buttonCancel;
        this.buttonConfirm = buttonConfirm;
        this.contentLayout = contentLayout;
        this.card = card;
        this.phoneInput = phoneInput;
        this.textChooseOption = textChooseOption;
        this.inputNumber = inputNumber;
        this.progress = progress;
        this.spinnerOptions = spinnerOptions;
        this.textTitle = textTitle;
        this.errorSpinner = errorSpinner;
    }
}
