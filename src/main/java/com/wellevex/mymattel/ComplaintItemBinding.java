/*
 * Data-binding holder for a complaint list item that keeps its action button, card and six text
 * views in final fields and leaves the bound Complaint to the abstract setComplaint of a concrete
 * subclass.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.wellevex.mymattel.domain.model.Complaint;

public abstract class ComplaintItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final MaterialButton actionButton;

    /**
     * Not final and not set by the constructor, so it stays null until assigned.
     */
    public Complaint complaint;
    public final MaterialCardView itemLayout;
    public final TextView dateText;
    public final TextView descriptionText;
    public final TextView numberText;
    public final TextView statusText;
    public final TextView subjectText;
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    // unusedView is passed in but not kept by the binding
    public ComplaintItemBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton actionButton,
            MaterialCardView cardView, View unusedView, TextView dateText, TextView descriptionText,
            TextView numberText, TextView statusText, TextView subjectText, TextView titleText) {
        // Root view and local field count go to ViewDataBinding first.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        // The cardView parameter is stored under the name itemLayout, so code reaching the card
        // must use that field.
        this.itemLayout = cardView;
        this.dateText = dateText;
        this.descriptionText = descriptionText;
        this.numberText = numberText;
        this.statusText = statusText;
        this.subjectText = subjectText;
        this.titleText = titleText;
    }

    public abstract void setComplaint(Complaint complaint);
}
