/*
 * Shows a delete confirmation bottom sheet for one item. onCreateView inflates the layout through
 * data binding and stores the binding, then onViewCreated fills in the title and wires both
 * buttons. Confirming passes the stored position to onSelect and dismisses the sheet, while the
 * back button goes through onClick and only dismisses. Every dismissal ends in onDismiss, which
 * runs onDismissCallback, so a confirmed delete calls onSelect first and onDismissCallback second.
 */
package com.wellevex.mymattel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DeleteBottomSheet extends TransparentBottomSheetDialog {
    public static final int INITIAL_STATE = 0;
    public final String title;
    public final int position;
    public final Function0<Unit> onDismissCallback;
    public final Function1<Integer, Unit> onSelect;
    public DeleteBottomSheetBinding binding;
    public Map<Integer, View> viewCache6 = new LinkedHashMap();
    /**
     * The wildcard type of onSuccess is narrowed by an unchecked cast, and the function is only
     * ever invoked with the Integer position.
     */
    public DeleteBottomSheet(String title, int input, Function1<? super Integer, Unit> onSuccess, Function0<Unit> onDismiss) {
        this.title = title;
        position = input;
        onSelect = (Function1<Integer, Unit>) onSuccess;
        onDismissCallback = onDismiss;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated with no parent and attachToParent set to false, because the view
        // returned from onCreateView is attached by the fragment machinery.
        DeleteBottomSheetBinding inflatedBinding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_delete, null, false);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "it");
        binding = inflatedBinding;
        return inflatedBinding.getRoot();
    }
    public final DeleteBottomSheetBinding getBinding() {
        // This throws the Kotlin uninitialized-property exception if it is called before
        // onCreateView has set binding. That helper always throws, so the throw null line only
        // satisfies the compiler.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            return binding;
        }
    }
    public void clearViewCache() {
        viewCache6.clear();
    }
    /**
     * Clears the same cache as clearViewCache.
     */
    public void clearFindViewByIdCache() {
        viewCache6.clear();
    }
    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getBinding().titleText.setText(title);

        // The back button is handled by this fragment's onClick, which checks the view id, while
        // confirm uses its own lambda.
        getBinding().backButton.setOnClickListener(this);
        // Confirming hands the position to onSelect, then closes the sheet.
        getBinding().deleteButton.setOnClickListener(v -> {
            onSelect.invoke(position);
            dismiss();
        });
    }
    @Override
    public void onClick(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Only a click from the view with id btnBackBottomSheet dismisses the sheet; clicks from
        // any other registered view do nothing.
        if (view.getId() == R.id.btnBackBottomSheet) {
            dismiss();
        }
    }
    @Override
    public void onDismiss(final DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // onDismissCallback runs for every kind of dismissal, including the dismiss() that follows
        // onSelect on confirm.
        super.onDismiss(dialog);
        onDismissCallback.invoke();
    }
}
