/*
 * Handles a searchable bottom-sheet spinner for one form field. On cancel it re-enables the root
 * view and tells the listener. On selection it writes display text into the TextView and forwards
 * the raw item to the listener. The paging and search callbacks do nothing here.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.widget.TextView;

import com.wellevex.mymattel.form.FormTextInputLayout;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final class TextFieldBinder implements SearchSpinnerBottomSheet.SpinnerBottomSheetListener<Object> {
    public final Function1<Object, Object> primaryMapper;
    public final BaseFormActivity formValidator;
    public final Function1<Object, Object> secondaryMapper;
    public final TextView textView;
    public final FormTextInputLayout.SpinnerListener<Object> listener;
    public final View rootView;

    public TextFieldBinder(Function1<Object, Object> primaryMapper, BaseFormActivity formValidator, Function1<Object, Object> secondaryMapper, TextView textView, FormTextInputLayout.SpinnerListener<Object> listener, View rootView) {
        this.primaryMapper = primaryMapper;
        this.formValidator = formValidator;
        this.secondaryMapper = secondaryMapper;
        this.textView = textView;
        this.listener = listener;
        this.rootView = rootView;
    }

    @Override
    public void onCancelled() {
        // The root view is re-enabled even when no listener is set.
        this.rootView.setEnabled(true);
        if (this.listener != null) {
            this.listener.onCancel();
        }
    }

    @Override
    public void onItemSelected(Object obj, int i) {
        Object primaryValue = this.primaryMapper != null ? this.primaryMapper.invoke(obj) : null;
        BaseFormActivity validator = this.formValidator;
        if (this.secondaryMapper != null) {
            Object secondaryValue = this.secondaryMapper.invoke(obj);
            if (secondaryValue != null) {
                secondaryValue.toString();
            }
        } else {
            String.valueOf(obj);
        }
        // Throws NullPointerException when no form activity was supplied, before any text is
        // written.
        Objects.requireNonNull(validator);
        // The text comes from primaryMapper when it yields a non-null value, otherwise from the
        // item itself; for example, with no mapper, selecting the Integer 42 shows "42".
        if (primaryValue == null) {
            if (this.textView != null) {
                this.textView.setText(String.valueOf(obj));
            }
        } else if (this.textView != null) {
            this.textView.setText(primaryValue.toString());
        }
        // The listener receives the original item, not the mapped text.
        if (this.listener != null) {
            this.listener.onValueChosen(obj);
        }
    }

    @Override
    public void onLoadMore(int i) {
    }

    @Override
    public void onSearch(String str) {
    }
}
