package com.wellevex.mymattel;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ListFormBinding extends ViewDataBinding {
    public final MaterialButton tertiaryButton;
    public final ConstraintLayout container;
    public final EditText inputField;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final ProgressBar loadingBar;
    public final ButtonLayoutBinding formState;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    /**
     * Always 0.
     */
    public static final int UNSET;

    static {
        UNSET = 0;
    }

    /**
     * Arguments are matched by position: the three MaterialButtons become primary, secondary and
     * tertiary in order. The first ProgressBar becomes progressBar and the second loadingBar, so
     * swapping arguments swaps views without any error.
     */
    public ListFormBinding(Object obj, View view, int i, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, ConstraintLayout constraintLayout, EditText editText, ConstraintLayout constraintLayout2, View view2, RecyclerView recyclerView, ProgressBar progressBar, ProgressBar progressBar2, ButtonLayoutBinding buttonLayoutBinding) {
        super(obj, view, i);
        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
        this.tertiaryButton = materialButton3;
        this.container = constraintLayout;
        this.inputField = editText;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.loadingBar = progressBar2;
        this.formState = buttonLayoutBinding;
    }
}
