package com.wellevex.mymattel;

import android.view.View;

import com.wellevex.mymattel.domain.model.Contact;

/**
 * A tap on a contact row: the row's contact becomes the adapter's selection, the rows are redrawn
 * so the mark moves to it, and the adapter's listener hears of it.
 */
public final class ContactClickHandler implements View.OnClickListener {
    public final ContactAdapter adapter;
    public final Contact contact;
    public final int position;
    public final int kind;

    public ContactClickHandler(ContactAdapter adapter, Contact contact, int position, int kind) {
        this.adapter = adapter;
        this.contact = contact;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        adapter.selectedContact = contact;
        adapter.notifyDataSetChanged();
        adapter.clickListener.onContactClick(contact);
    }
}
