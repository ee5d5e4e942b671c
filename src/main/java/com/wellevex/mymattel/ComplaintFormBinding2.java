package com.wellevex.mymattel;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding holding the layout's views as final fields, each assigned once in the
 * constructor.
 */
public abstract class ComplaintFormBinding2 extends ViewDataBinding  {

    // ViewDataBinding flag
    public final static int DEFAULT_FLAG = 0;

    // Layout pure views
    public final com.google.android.material.button.MaterialButton submitButton;
    public final android.widget.ScrollView scrollView;

    // Layout input fields
    public final com.google.android.material.textfield.TextInputEditText firstInput;
    public final com.google.android.material.textfield.TextInputEditText secondInput;

    // Layout input fields - wrappers
    public final com.wellevex.mymattel.form.FormTextInputLayout firstLayout;
    public final com.wellevex.mymattel.form.FormTextInputLayout secondLayout;
    public final com.wellevex.mymattel.form.FormTextInputLayout thirdLayout;
    public final com.wellevex.mymattel.form.FormTextInputLayout fourthLayout;
    public final com.wellevex.mymattel.form.FormTextInputLayout fifthLayout;

    // Layout progress views
    public final android.widget.ProgressBar progressBar;
    public final android.widget.ProgressBar secondProgressBar;

    // include layouts
    public final ButtonLayoutBinding includedLayout;

    // Root / parent layout
    public final android.widget.RelativeLayout rootLayout;

    public final android.widget.TextView titleView;

    /**
     * Arguments are positional, so swapping two views of the same type still compiles but binds
     * the wrong view to a field.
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
        // The base binding gets component, root and flag before any field is set, since Java
        // requires the super call first.
        super(component, rootView, flag);
        this.submitButton = viewBtnSubmit;
        this.scrollView = scrollView;

        this.firstInput = firstInput;
        this.secondInput = secondInput;

        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        // The parameter fiftLayout feeds the field fifthLayout.
        this.fifthLayout = fiftLayout;

        this.progressBar = progressBar;
        this.secondProgressBar = secondProgressBar;

        // The included layout keeps its own binding object, so its views are reached through
        // includedLayout rather than directly.
        this.includedLayout = buttonLayoutBinding;

        this.rootLayout = viewRoot;

        this.titleView = fragmentTitle;

    }

}
