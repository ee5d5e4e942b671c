/*
 * Shows a dialog with a searchable list of contacts and confirm and cancel buttons, then reports
 * the outcome to a ContactSelectionListener. The constructor copies the given contacts into
 * filteredContacts, and onViewCreated hands that list to the adapter. filterContacts later clears
 * and refills the same list from allContacts, so the adapter shows the new result after
 * notifyDataSetChanged. binding is set in onCreateView and adapter in onViewCreated, in that
 * order, and each getter throws if it is called before its field is set. Confirmation reads the
 * selection from the adapter when the button is clicked.
 */
package com.wellevex.mymattel;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.wellevex.mymattel.domain.model.Contact;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class ContactPickerFragment extends TransparentBottomSheetDialog implements ContactAdapter.OnContactClickListener {

    /**
     * The caller's list, held by reference and not modified in this class; every search filters
     * from it.
     */
    public final ArrayList<Contact> allContacts;

    /**
     * Starts as a copy of allContacts and is cleared and refilled in place by filterContacts, so
     * the adapter built from it keeps referring to the same list object.
     */
    public final ArrayList<Contact> filteredContacts;

    public ContactAdapter adapter;

    /**
     * Null when the adapter is created in onViewCreated; the confirm click later copies the
     * adapter's current selection into it.
     */
    public Contact selectedContact;

    public interface ContactSelectionListener {
        void onConfirm(Contact contact);

        void onCancel();
    }

    public ContactPickerFragment(ArrayList<Contact> arrayList, ContactSelectionListener listener) {
        this.viewCache5 = new LinkedHashMap<>();
        this.allContacts = arrayList;
        this.listener = listener;
        this.filteredContacts = new ArrayList<>(arrayList);
    }

    @Override
    public void onContactClick(Contact contact) {
    }

    /**
     * Emptied through clearViewCache when the view is destroyed.
     */
    public Map<Integer, View> viewCache5;

    public BaseBinding binding;

    public final ContactSelectionListener listener;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        BaseBinding baseBinding = BaseBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(baseBinding, "it");
        this.binding = baseBinding;
        return baseBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        viewCache5.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        getBinding().title.setText(StringProvider.getPlainString(requireContext(), R.string.contacts));
        // The fragment itself is the adapter's click listener, and the adapter tracks the current
        // selection that onClick reads back.
        adapter = new ContactAdapter(filteredContacts, selectedContact, this);
        getBinding().contactList.setAdapter(getAdapter());
        // Both a submit and each text change rerun the filter; returning false leaves the
        // SearchView's own default handling in place.
        getBinding().searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String str) {
                if (str != null) {
                    filterContacts(str);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String str) {
                if (str != null) {
                    filterContacts(str);
                }
                return false;
            }
        });
        // Both buttons route to onClick, which tells them apart by view id.
        getBinding().confirmButton.setOnClickListener(this);
        getBinding().cancelButton.setOnClickListener(this);
    }

    /**
     * A contact matches when its name, upper-cased with Locale.ROOT, contains the upper-cased
     * query, or when its number contains the query exactly as typed. For example, the query "an"
     * matches the name "Joanna" because "JOANNA" contains "AN", and "06" matches the number
     * "0612". An empty query matches every contact, because every string contains the empty
     * string.
     */
    public final void filterContacts(String query) {
        filteredContacts.clear();
        ArrayList arrayList = this.allContacts;
        ArrayList matches = new ArrayList();
        for (Object next : arrayList) {
            Contact contact = (Contact) next;
            String name = contact.getName();
            Locale locale = Locale.ROOT;
            String upperName = name.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperName, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            String upperQuery = query.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperQuery, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            boolean matched = true;
            if (!StringsKt.contains(upperName, upperQuery, false) && !StringsKt.contains(contact.getNumber(), query, false)) {
                matched = false;
            }
            if (matched) {
                matches.add(next);
            }
        }
        this.filteredContacts.addAll(matches);
        // The list was changed in place, so without this call the view keeps showing the old rows.
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // The listener's onCancel runs here whenever the dialog is dismissed.
        this.listener.onCancel();
    }

    /**
     * Throws UninitializedPropertyAccessException before onViewCreated has created the adapter;
     * the throw null line is never reached, because the Intrinsics call always throws.
     */
    public final ContactAdapter getAdapter() {
        ContactAdapter contactAdapter = this.adapter;
        if (contactAdapter != null) {
            return contactAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    /**
     * Throws UninitializedPropertyAccessException before onCreateView has set the binding.
     */
    public final BaseBinding getBinding() {
        BaseBinding baseBinding = this.binding;
        if (baseBinding != null) {
            return baseBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        int id = view.getId();
        // Only the cancel and confirm ids reach dismiss(); any other view returns without action.
        if (id != R.id.btn_cancel) {
            if (id != R.id.btn_valider) {
                return;
            }
            // Use the contact selected in the RecyclerView
            selectedContact = getAdapter().selectedContact;
            // With nothing selected, confirm still dismisses the dialog but onConfirm is not
            // called.
            if (selectedContact != null) {
                listener.onConfirm(selectedContact);
            }
        }
        dismiss();
    }
}
