/*
 * Binds a list of contacts to RecyclerView rows inflated as ContactItemBinding, with one row for
 * each list entry. Each bind sets the contact on the binding and flushes pending bindings at once,
 * so the row shows current data. It then marks the divider selected when the contact's number
 * equals the selected contact's number, and attaches a ContactClickHandler for that contact and
 * position. The list is held by reference, not copied, so later changes to it show up in
 * getItemCount.
 */
package com.wellevex.mymattel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellevex.mymattel.domain.model.Contact;

import java.util.List;
import java.util.Objects;

public final class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ContactViewHolder> {

    public final OnContactClickListener clickListener;
    public final List<Contact> contacts;
    /**
     * Not final, so the selection can be replaced; rows reflect a change only when they are bound
     * again.
     */
    public Contact selectedContact;

    public interface OnContactClickListener {
        void onContactClick(Contact contact);
    }

    public ContactAdapter(List<Contact> list, Contact contact, OnContactClickListener listener) {
        super();
        this.contacts = list;
        this.selectedContact = contact;
        this.clickListener = listener;
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        ContactItemBinding inflate = ContactItemBinding.inflate(from, viewGroup, false);
        return new ContactViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ContactViewHolder contactViewHolder, int i) {
        Contact contact = contacts.get(i);
        ContactItemBinding binding = contactViewHolder.binding;
        binding.setContact(contact);
        binding.executePendingBindings();
        View view = binding.divider;
        Contact contact2 = selectedContact;
        // Marks the row whose number matches the selected contact.
        view.setSelected(Objects.equals(contact2 != null ? contact2.getNumber() : null, contact.getNumber()));
        binding.cardView.setOnClickListener(new ContactClickHandler(this, contact, i, 0));
    }

    @Override
    public int getItemCount() {
        return this.contacts.size();
    }

    public final class ContactViewHolder extends RecyclerView.ViewHolder {
        public final ContactItemBinding binding;

        public ContactViewHolder(ContactItemBinding contactItemBinding) {
            super(contactItemBinding.getRoot());
            this.binding = contactItemBinding;
        }
    }
}
