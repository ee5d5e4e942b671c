/*
 * Connects a searchable spinner bottom sheet to a form text field. It implements the sheet's
 * listener, writes the chosen item's label and value into the FormTextInputLayout, and passes each
 * event on to an optional SpinnerListener. valueGetter, labelGetter, prefix and listener may all
 * be null; each null one is skipped or replaced by a default.
 */
package com.wellevex.mymattel;

import android.widget.EditText;

import com.wellevex.mymattel.form.FormTextInputLayout;

import kotlin.jvm.functions.Function1;

public final class FormFieldBinder implements SearchSpinnerBottomSheet.SpinnerBottomSheetListener<Object> {

    public final FormTextInputLayout layout;

    public final Function1<Object, Object> valueGetter;

    public final Function1<Object, Object> labelGetter;

    public final FormTextInputLayout.SpinnerListener<Object> listener;

    public final String prefix;

    public FormFieldBinder(Function1<Object, Object> valueGetter, Function1<Object, Object> labelGetter,
                           FormTextInputLayout layout, String prefix, FormTextInputLayout.SpinnerListener<Object> listener) {
        this.valueGetter = valueGetter;
        this.labelGetter = labelGetter;
        this.layout = layout;
        this.prefix = prefix;
        this.listener = listener;
    }

    /**
     * Re-enables the layout's EditText, if it has one, so the field is usable again once the sheet
     * is dismissed without a choice, then calls onCancel on the listener if one is set.
     */
    @Override
    public void onCancelled() {
        EditText editText = layout.getEditText();
        if (editText != null) {
            editText.setEnabled(true);
        }

        if (listener != null) {
            listener.onCancel();
        }
    }

    @Override
    public void onItemSelected(Object item, int position) {
        Object selectedValue = null;
        if (valueGetter != null) {
            selectedValue = valueGetter.invoke(item);
        }
        // The shown label is labelGetter's result through toString, or null if it returns null.
        // Without labelGetter it falls back to String.valueOf(item), so a null item shows "null".
        if (labelGetter != null){
            Object label = labelGetter.invoke(item);
            layout.setSelectedDataFromSpinner(label != null ? label.toString() : null);
        } else {
            layout.setSelectedDataFromSpinner(String.valueOf(item));
        }

        // With prefix "+33" and value 612 the text becomes "+33 612"; a null prefix adds nothing.
        // If valueGetter is absent or returns null, the item itself is written instead.
        String prefixWithSpace = prefix != null ?  new StringBuilder().append(prefix).append(' ').toString() : "";
        if (selectedValue == null) {
            EditText editText = layout.getEditText();
            if (editText != null) {
                editText.setText(prefixWithSpace + item);
            }
        } else {
            EditText editText = layout.getEditText();
            if (editText != null) {
                editText.setText(prefixWithSpace + selectedValue);
            }
        }

        if (listener != null) {
            listener.onValueChosen(item);
        }
    }

    /**
     * No filtering happens here; the query and the layout are handed to the listener's
     * onItemSelected.
     */
    @Override
    public void onSearch(String query) {
        if (listener != null) {
            listener.onItemSelected(layout, query);
        }
    }


    /**
     * The position is passed unchanged to the listener's onPositionSelected; nothing happens
     * without a listener.
     */
    @Override
    public void onLoadMore(int position) {
        if (listener != null) {
            listener.onPositionSelected(layout, position);
        }

    }

}
