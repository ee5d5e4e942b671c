/*
 * Holds the views of the line booking layout and inflates that layout through data binding. The
 * constructor sets every view field once, so callers read the views directly instead of finding
 * them by id. retryLayout is itself a binding of an included layout, not a view.
 */
package com.wellevex.mymattel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.wellevex.mymattel.form.FormTextInputLayout;

/**
 * Binding of the line booking form: category, prefix, number and chosen-number fields picked from
 * lists, the book button, progress bars and the included retry layout.
 */
public abstract class BookLineBinding extends ViewDataBinding {
    /**
     * The four edit fields each have a FormTextInputLayout field with the matching suffix:
     * category, choose number, number and prefix.
     */
    public final MaterialButton btnBook;
    public final ScrollView content;
    public final TextInputEditText editCategory;
    public final TextInputEditText editChooseNumber;
    public final TextInputEditText editNumber;
    public final TextInputEditText editPrefix;
    public final FormTextInputLayout inputCategory;
    public final FormTextInputLayout inputChooseNumber;
    public final FormTextInputLayout inputNumber;
    public final FormTextInputLayout inputPrefix;
    /**
     * There are three separate progress bars, one general and two named for the button and the
     * line. This class shows or hides none of them.
     */
    public final ProgressBar progress;
    public final ProgressBar progressBtn;
    public final ProgressBar progressLine;
    /**
     * This is a nested binding, so the retry layout's own views are reached through this field.
     */
    public final ButtonLayoutBinding retryLayout;

    public BookLineBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialButton btnBook,
            ScrollView content,
            TextInputEditText editCategory,
            TextInputEditText editChooseNumber,
            TextInputEditText editNumber,
            TextInputEditText editPrefix,
            FormTextInputLayout inputCategory,
            FormTextInputLayout inputChooseNumber,
            FormTextInputLayout inputNumber,
            FormTextInputLayout inputPrefix,
            ProgressBar progress,
            ProgressBar progressBtn,
            ProgressBar progressLine,
            ButtonLayoutBinding retryLayout) {
        // ViewDataBinding receives the binding component, the root view and the count of local
        // fields it observes for changes.
        super(bindingComponent, root, localFieldCount);
        this.btnBook = btnBook;
        this.content = content;
        this.editCategory = editCategory;
        this.editChooseNumber = editChooseNumber;
        this.editNumber = editNumber;
        this.editPrefix = editPrefix;
        this.inputCategory = inputCategory;
        this.inputChooseNumber = inputChooseNumber;
        this.inputNumber = inputNumber;
        this.inputPrefix = inputPrefix;
        this.progress = progress;
        this.progressBtn = progressBtn;
        this.progressLine = progressLine;
        this.retryLayout = retryLayout;
    }

    /**
     * Inflates fragment__book_line under parent and attaches it only when attachToParent is true.
     * The null argument passes no binding component.
     */
    public static BookLineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment__book_line, parent, attachToParent, null);
    }
}
