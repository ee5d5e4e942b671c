/*
 * Declares the abstract binding for the recharge-card layout. Its constructor receives views that
 * are already found and keeps each one in a public final field, except the card number edit text.
 * A subclass that maps the layout's views must pass them in through this constructor, because no
 * other code here sets the fields.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.wellevex.mymattel.form.FormTextInputLayout;

/**
 * Binding of the recharge-card screen: the card number field, the list of plans with their labels,
 * the recharge button, progress bars and the included retry layout. The card number edit text is
 * accepted but not kept.
 */
public abstract class FragmentRechargeCardBinding extends ViewDataBinding {
    public final MaterialButton btnRecharge;
    public final ConstraintLayout container;
    public final TextView titleView;
    public final TextView rechargeTypeHint;
    public final TextView info;
    public final FormTextInputLayout inputNumber;
    public final RecyclerView plansRecycler;
    public final ProgressBar progress;
    public final ProgressBar progressContent;
    /**
     * This is the binding of the included retry layout, not a plain view, so its own views are
     * reached through it.
     */
    public final ButtonLayoutBinding retryLayout;
    public final NestedScrollView scrollView2;
    public final TextView cardNumberLabel;
    public final TextView rechargeTypeLabel;

    /**
     * The fields are set only here. A null view passed in stays null in its field, because no
     * argument is checked.
     */
    public FragmentRechargeCardBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialButton btnRecharge,
            ConstraintLayout container,
            TextInputEditText editNumber,
            TextView titleView,
            TextView rechargeTypeHint,
            TextView info,
            FormTextInputLayout inputNumber,
            RecyclerView plansRecycler,
            ProgressBar progress,
            ProgressBar progressContent,
            ButtonLayoutBinding retryLayout,
            NestedScrollView scrollView2,
            TextView cardNumberLabel,
            TextView rechargeTypeLabel) {
        // Java requires the base binding to be set up first. localFieldCount gives the number of
        // observable fields the base class tracks.
        super(bindingComponent, root, localFieldCount);
        this.btnRecharge = btnRecharge;
        this.container = container;
        this.titleView = titleView;
        this.rechargeTypeHint = rechargeTypeHint;
        this.info = info;
        this.inputNumber = inputNumber;
        this.plansRecycler = plansRecycler;
        this.progress = progress;
        this.progressContent = progressContent;
        this.retryLayout = retryLayout;
        this.scrollView2 = scrollView2;
        this.cardNumberLabel = cardNumberLabel;
        this.rechargeTypeLabel = rechargeTypeLabel;
    }
}
