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

public abstract class FormBinding2
extends ViewDataBinding {
    /**
     * This is assigned in the static block rather than inline, so it is not a compile-time
     * constant and callers read it at run time.
     */
    public static final int INITIAL_VALUE;
    public final MaterialButton thirdButton;
    public final MaterialButton fourthButton;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialCardView firstCard;
    public final MaterialCardView secondCard;
    public final MaterialCardView thirdCard;
    public final TextView firstTextView;
    public final ProgressBar progressBar;
    public final TextView fourthTextView;
    public final FormTextInputLayout firstInputLayout;
    public final FormTextInputLayout secondInputLayout;
    public final ConstraintLayout contentLayout;
    public final TextView thirdTextView;
    public final TextView secondTextView;
    public final TextView fifthTextView;

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * Many arguments share a type, so swapping two cards, buttons or text views still compiles but
     * binds the wrong view.
     */
    public FormBinding2(Object obj, View view, int n, MaterialCardView materialCardView, MaterialButton materialButton, MaterialButton materialButton2, MaterialCardView materialCardView2, ProgressBar progressBar, MaterialCardView materialCardView3, MaterialButton materialButton3, MaterialButton materialButton4, ConstraintLayout constraintLayout, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, ImageView imageView, FormTextInputLayout formTextInputLayout, FormTextInputLayout formTextInputLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, View view2, View view3) {
        // obj, view and n are passed unchanged to ViewDataBinding.
        super(obj, view, n);
        // Field names follow argument position among views of the same type: firstCard is the
        // first card argument, even with buttons passed between the cards.
        this.firstCard = materialCardView;
        this.firstButton = materialButton;
        this.secondButton = materialButton2;
        this.secondCard = materialCardView2;
        this.progressBar = progressBar;
        this.thirdCard = materialCardView3;
        this.thirdButton = materialButton3;
        this.fourthButton = materialButton4;
        this.contentLayout = constraintLayout;
        this.firstInputLayout = formTextInputLayout;
        this.secondInputLayout = formTextInputLayout2;
        // Text views map in argument order, from textView to firstTextView through textView5 to
        // fifthTextView.
        this.firstTextView = textView;
        this.secondTextView = textView2;
        this.thirdTextView = textView3;
        this.fourthTextView = textView4;
        this.fifthTextView = textView5;
    }
}
