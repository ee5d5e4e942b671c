/*
 * Holds ready-made references to the views of the fragment_transfert layout, so code can reach
 * each view without looking it up by id. The constructor takes views as positional parameters and
 * copies them into public final fields, partly under different names. The included button layout
 * is kept as its own nested binding. The static inflate builds the concrete binding for that
 * layout through the data binding library, and it does not attach the result to any parent.
 */
package com.wellevex.mymattel;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ComplaintFormBinding2 extends ViewDataBinding  {

    // ViewDataBinding flag
    public final static int DEFAULT_FLAG = 0;

    // Layout pure views
    public final com.google.android.material.button.MaterialButton btnTransfert;
    /**
     * Set from the scrollView parameter.
     */
    public final android.widget.ScrollView content;

    // Layout input fields
    public final com.google.android.material.textfield.TextInputEditText editNumber;
    /**
     * Filled from secondInput, just as editNumber is filled from firstInput.
     */
    public final com.google.android.material.textfield.TextInputEditText editTransfertType;

    // Layout input fields - wrappers
    public final com.wellevex.mymattel.form.FormTextInputLayout inputAmount;
    /**
     * Wrapper layouts are assigned in parameter order: firstLayout, secondLayout, thirdLayout,
     * fourthLayout and fiftLayout.
     */
    public final com.wellevex.mymattel.form.FormTextInputLayout inputBeneficiary;
    public final com.wellevex.mymattel.form.FormTextInputLayout inputConfirmBeneficiary;
    /**
     * Keeps the same name as its parameter, unlike the other wrapper fields.
     */
    public final com.wellevex.mymattel.form.FormTextInputLayout fourthLayout;
    public final com.wellevex.mymattel.form.FormTextInputLayout inputTransfertType;

    // Layout progress views
    public final android.widget.ProgressBar progress;
    /**
     * Filled from secondProgressBar, while progress comes from progressBar.
     */
    public final android.widget.ProgressBar progressBtn;

    // include layouts
    public final ButtonLayoutBinding retryLayout;

    // Root / parent layout
    public final android.widget.RelativeLayout spinnerContact;

    /**
     * Filled from the fragmentTitle parameter.
     */
    public final android.widget.TextView productUnitText;

    /**
     * Fields are matched to parameters only by position, so the argument order passed by the
     * concrete binding must match this list exactly.
     */
    public ComplaintFormBinding2(
            Object component,
            View rootView,
            int flag,
            com.google.android.material.button.MaterialButton viewBtnSubmit,
            android.widget.ScrollView scrollView,
            com.google.android.material.textfield.TextInputEditText viewTxFirstCurrency,
            com.google.android.material.textfield.TextInputEditText viewTxSecondCurrency,
            com.google.android.material.textfield.TextInputEditText viewTxThirdBalance,
            com.google.android.material.textfield.TextInputEditText firstInput,
            com.google.android.material.textfield.TextInputEditText secondInput,
            com.wellevex.mymattel.form.FormTextInputLayout firstLayout,
            com.wellevex.mymattel.form.FormTextInputLayout secondLayout,
            com.wellevex.mymattel.form.FormTextInputLayout thirdLayout,
            com.wellevex.mymattel.form.FormTextInputLayout fourthLayout,
            com.wellevex.mymattel.form.FormTextInputLayout fiftLayout,
            android.widget.ProgressBar progressBar,
            android.widget.ProgressBar secondProgressBar,
            ButtonLayoutBinding buttonLayoutBinding,
            android.widget.RelativeLayout viewRoot,
            android.widget.TextView fragmentTitle
    ) {
        super(component, rootView, flag);
        this.btnTransfert = viewBtnSubmit;
        this.content = scrollView;

        this.editNumber = firstInput;
        this.editTransfertType = secondInput;

        // firstLayout becomes inputAmount, secondLayout becomes inputBeneficiary and thirdLayout
        // becomes inputConfirmBeneficiary.
        this.inputAmount = firstLayout;
        this.inputBeneficiary = secondLayout;
        this.inputConfirmBeneficiary = thirdLayout;
        this.fourthLayout = fourthLayout;
        // The parameter fiftLayout feeds the field inputTransfertType.
        this.inputTransfertType = fiftLayout;

        this.progress = progressBar;
        this.progressBtn = secondProgressBar;

        // The included layout keeps its own binding object, so its views are reached through
        // retryLayout rather than directly.
        this.retryLayout = buttonLayoutBinding;

        // The viewRoot parameter is exposed under the name spinnerContact.
        this.spinnerContact = viewRoot;

        this.productUnitText = fragmentTitle;

    }

    /**
     * No parent is given and nothing is attached, so the caller has to place getRoot() in its own
     * view hierarchy.
     */
    public static ComplaintFormBinding2 inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transfert, null, false, null);
    }
}
