/*
 * Data-binding holder for a contact list item. It keeps the card, name, phone and divider views
 * from the layout and the bound Contact, and concrete subclasses implement setContact to push
 * values into those views.
 */
package com.wellevex.mymattel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.wellevex.mymattel.domain.model.Contact;

public abstract class ContactItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final MaterialCardView cardView;
    public Contact contact;
    public final View divider;
    public final TextView nameText;
    public final TextView phoneText;

    public ContactItemBinding(Object obj, View view, int i, MaterialCardView materialCardView, TextView textView, TextView textView2, View view2) {
        super(obj, view, i);
        this.cardView = materialCardView;
        this.nameText = textView;
        this.phoneText = textView2;
        this.divider = view2;
    }

    public abstract void setContact(Contact contact);

    /**
     * Inflates R.layout.item_contact and returns its generated binding, attaching it to parent
     * only when attachToParent is true.
     */
    public static ContactItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_contact, parent, attachToParent, null);
    }
}
