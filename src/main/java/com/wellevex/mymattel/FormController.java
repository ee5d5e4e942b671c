/*
 * Connects a list of form fields to their views and to a model of type T. The constructor wires
 * edit-text listeners and birthday watchers first, then, if initData is set, fills the views
 * either from the model or from each field's own property. validate() walks the fields in list
 * order, checks each field's rules and writes accepted values back to the model and the property.
 * showErrors() maps error messages keyed by field name onto the matching views. The constructor
 * must run before validate(), because validate() relies on the views and watchers the constructor
 * prepares.
 */
package com.wellevex.mymattel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KMutableProperty1;
import kotlin.text.StringsKt;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.ViewGroupKt;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.wellevex.mymattel.form.FormBirthdayLayout;
import com.wellevex.mymattel.form.FormRadioButton;
import com.wellevex.mymattel.form.FormRadioGroup;
import com.wellevex.mymattel.form.FormSpinner;
import com.wellevex.mymattel.form.FormTextInputLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * T is the model type, and each field's valueAccessor reads and writes a property of it.
 */
public final class FormController<T> {
    /**
     * Used only by validate(), to scroll to the first failing text field, and may be null.
     */
    public ScrollView scrollView = null;
    /**
     * List order matters: validate() stops at the first failing field, and showErrors() uses the
     * first field whose name matches.
     */
    public List<? extends FormField<T, ?>> fields;
    /**
     * May be null; then values are read from and written to only each field's own property.
     */
    public final T model;
    /**
     * Run by the editor action listeners of fields whose keyboard action is "done".
     */
    public final Function0<Boolean> onSubmit;
    public final boolean initData;

    /**
     * Bit 2 is never tested, so fields is always taken as given. For example, a mask of 24 (8 +
     * 16) replaces onSubmit with AlwaysTrueProvider and sets initData to false, while scrollView
     * and model keep the passed values.
     */
    public FormController(ScrollView scrollView, List<? extends FormField<T, ?>> fields, T model,
                          Function0<Boolean> onSubmit, boolean initData, int defaultsMask) {
        // Each bit of defaultsMask makes the matching argument fall back to its default.
        onSubmit = (defaultsMask & 8) != 0 ? AlwaysTrueProvider.INSTANCE : onSubmit;
        // The parameters are overwritten before the fields are assigned, so the stored values
        // already include the defaults.
        scrollView = (defaultsMask & 1) != 0 ? null : scrollView;
        model = (defaultsMask & 4) != 0 ? null : model;
        initData = (defaultsMask & 16) != 0 ? false : initData;
        this.scrollView = scrollView;
        this.fields = fields;
        this.model = model;
        this.onSubmit = onSubmit;
        this.initData = initData;

        // Text layouts are collected first and wired in a second loop.
        List<FormField<T, ?>> textFields = new ArrayList<>();
        for (FormField<T, ?> field : this.fields) {
            if (field.view instanceof FormTextInputLayout) {
                textFields.add(field);
            }
        }
        for (FormField<T, ?> textField : textFields) {
            FormTextInputLayout textInputLayout = (FormTextInputLayout) textField.view;
            EditText editText = textInputLayout.getEditText();
            if (editText != null) {
                // The watcher is attached to every text field, including fields that do not submit
                // the form.
                editText.addTextChangedListener(new ErrorClearingWatcher(textInputLayout));
            }
            // Only fields using the "done" IME action (6, optionally with IME_FLAG_NO_EXTRACT_UI) submit the form.
            if (((FormTextInputLayout) textField.view).getEditText() == null
                    || ((FormTextInputLayout) textField.view).getEditText().getImeOptions() != EditorInfo.IME_ACTION_DONE) {
                // A field is skipped only when both checks fail. An imeOptions of 6 passes the
                // first check, and 6 combined with the no-extract-UI flag passes the second; any
                // other value reaches continue.
                if (((FormTextInputLayout) textField.view).getEditText() == null
                        || ((FormTextInputLayout) textField.view).getEditText().getImeOptions() != (EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_DONE))
                    continue;
            }

            TextInputLayout submitLayout =
                    (FormTextInputLayout) textField.view;
            // this.onSubmit already holds AlwaysTrueProvider when the mask asked for the default.
            Function0<Boolean> submitAction = this.onSubmit;

            EditText submitText = submitLayout.getEditText();
            if (submitText != null) {
                submitText.setOnEditorActionListener(new EditorActionListener(submitAction, 0));
            }
        }

        // Birthday layouts are collected first, in the same way as the text layouts.
        List<FormField<T, ?>> birthdayFields = new ArrayList<>();
        for (FormField<T, ?> field : this.fields) {
            if (field.view instanceof FormBirthdayLayout) {
                birthdayFields.add(field);
            }
        }
        for (FormField<T, ?> birthdayField : birthdayFields) {
            FormBirthdayLayout formBirthdayLayout = (FormBirthdayLayout) birthdayField.view;
            boolean required = false;
            // A birthday counts as required when any validator pair has NullFallback.INSTANCE as
            // its rule. The same rule marks a text field as required in validate().
            for (Object validator : birthdayField.validators) {
                if (Intrinsics.areEqual(((Pair) validator).getFirst(), NullFallback.INSTANCE)) {
                    required = true;
                    break;
                }
            }
            Function0<Boolean> submitAction = this.onSubmit;
            // The three parts are found by the tags "day", "month" and "year", and each is cast to
            // FormTextInputLayout. A missing tag gives null and fails at the first getEditText()
            // call.
            FormTextInputLayout dayLayout =
                    (FormTextInputLayout) formBirthdayLayout.findViewWithTag("day");
            FormTextInputLayout monthLayout =
                    (FormTextInputLayout) formBirthdayLayout.findViewWithTag("month");
            FormTextInputLayout finalYearLayout =
                    (FormTextInputLayout) formBirthdayLayout.findViewWithTag("year");
            EditText yearImeText = finalYearLayout.getEditText();
            // Unlike plain text fields, the year part submits only on exactly IME_ACTION_DONE, not
            // on DONE combined with the no-extract-UI flag.
            if (yearImeText != null && yearImeText.getImeOptions() == EditorInfo.IME_ACTION_DONE) {
                EditText yearActionText = finalYearLayout.getEditText();
                if (yearActionText != null) {
                    yearActionText.setOnEditorActionListener(new EditorActionListener(submitAction, 0));
                }
            }
            EditText dayText = dayLayout.getEditText();
            if (dayText != null) {
                // Each part's watcher gets its own layout, the birthday parent, the other two
                // parts and the required flag.
                dayText.addTextChangedListener(
                        new BirthdayDayWatcher(dayLayout, formBirthdayLayout, monthLayout, finalYearLayout, required));
            }
            EditText monthText = monthLayout.getEditText();
            if (monthText != null) {
                monthText.addTextChangedListener(
                        new BirthdayMonthWatcher(monthLayout, formBirthdayLayout, dayLayout, finalYearLayout, required));
            }
            EditText yearEdit = finalYearLayout.getEditText();
            if (yearEdit != null) {
                yearEdit.addTextChangedListener(
                        new YearInputWatcher(finalYearLayout, formBirthdayLayout, dayLayout, monthLayout, required));
            }
        }

        // With initData false, the constructor only wires listeners and leaves the view contents
        // alone.
        if (!this.initData)
            return;
        // Without a model, values come from each field's property. A null or empty string is
        // skipped, so the view keeps whatever it already shows.
        if (this.model == null) {
            List<FormField<T, ?>> fieldsWithState = new ArrayList<>();
            for (FormField<T, ?> field : this.fields) {
                if (field.property != null) {
                    fieldsWithState.add(field);
                }
            }

            for (FormField<T, ?> it : fieldsWithState) {
                KMutableProperty0 state = it.property;
                Object stateValue;
                String text;
                // The chained assignments turn a missing property, a null value or a null
                // toString() result into "", which the next check skips.
                if (state == null || (stateValue = state.get()) == null || (text = stateValue.toString()) == null) {
                    text = "";
                }
                if (text.length() <= 0)
                    continue;
                // The first matching view type wins, and views of any other type are left
                // unchanged.
                View fieldView = it.view;
                if (fieldView instanceof FormTextInputLayout) {
                    EditText fieldText = ((FormTextInputLayout) fieldView).getEditText();
                    if (fieldText != null)
                        fieldText.setText(text);
                } else if (fieldView instanceof FormSpinner) {
                    ((FormSpinner) fieldView).selectItem(text);
                } else if (fieldView instanceof FormBirthdayLayout) {
                    ((FormBirthdayLayout) fieldView).setDate(text);
                } else if (fieldView instanceof TextView) {
                    ((TextView) fieldView).setText(text);
                } else if (fieldView instanceof FormRadioGroup) {
                    ((FormRadioGroup) fieldView).checkByValue(text);
                }
            }
        } else {
            // With a model, every field that has an accessor is written, including null values.
            // A null value leaves text views empty. Spinners skip null.
            List<FormField<T, ?>> fieldsWithAccessor = new ArrayList<>();
            for (FormField<T, ?> field : this.fields) {
                if (field.valueAccessor != null) {
                    fieldsWithAccessor.add(field);
                }
            }

            for (FormField<T, ?> it : fieldsWithAccessor) {
                // The accessor reads the property straight from the model.
                Object value = it.valueAccessor.get(this.model);
                View fieldView = it.view;

                // Birthday and radio views receive String.valueOf(value), which is the text "null"
                // when the value is null.
                if (fieldView instanceof FormTextInputLayout) {
                    EditText fieldText = ((FormTextInputLayout) fieldView).getEditText();
                    if (fieldText != null)
                        fieldText.setText(value == null ? "" : String.valueOf(value));
                } else if (fieldView instanceof FormSpinner) {
                    // The spinner gets the raw value, not its string form.
                    if (value != null) {
                        ((FormSpinner) fieldView).selectItem(value);
                    }
                } else if (fieldView instanceof FormBirthdayLayout) {
                    ((FormBirthdayLayout) fieldView).setDate(String.valueOf(value));
                } else if (fieldView instanceof TextView) {
                    ((TextView) fieldView).setText(value == null ? "" : String.valueOf(value));
                } else if (fieldView instanceof FormRadioGroup) {
                    ((FormRadioGroup) fieldView).checkByValue(String.valueOf(value));
                }
            }
        }
    }

    /**
     * Each entry goes to the first field whose name equals the key. A text layout shows the
     * message inline; every other case falls back to a Snackbar on view, or is dropped when view
     * is null. HashMap order decides the order of the Snackbars.
     */
    public final void showErrors(View view, HashMap<String, String> errors) {
        for (Map.Entry<String, String> entry : errors.entrySet()) {
            FormField<T, ?> formField = null;
            for (FormField<T, ?> candidate : this.fields) {
                if (Intrinsics.areEqual(candidate.name, entry.getKey())) {
                    formField = candidate;
                    break;
                }
            }
            if (formField != null) {
                if (formField.view instanceof FormTextInputLayout) {
                    ((FormTextInputLayout) formField.view).setError(entry.getValue());
                } else if (view != null) {
                    // Non-text fields have no inline error slot, so the message goes to a
                    // Snackbar.
                    Snackbar.make(view, entry.getValue(), Snackbar.LENGTH_LONG).show();
                }
            } else if (view != null) {
                // Keys that match no field are still shown.
                Snackbar.make(view, entry.getValue(), Snackbar.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Returns false at the first failing field and true when every field passes. Fields before the
     * failing one have already written their values to the model and their properties, and those
     * writes are not undone. Views other than the four handled types are skipped.
     */
    public final boolean validate() {
        for (FormField<T, ?> formField : this.fields) {
            View formView = formField.view;

            if (formView instanceof FormBirthdayLayout) {
                FormBirthdayLayout birthdayLayout = (FormBirthdayLayout) formView;
                boolean required = false;
                for (Object validator : formField.validators) {
                    if (Intrinsics.areEqual(((Pair) validator).getFirst(), NullFallback.INSTANCE)) {
                        required = true;
                        break;
                    }
                }
                KMutableProperty1 accessor = formField.valueAccessor;
                KMutableProperty0 state = formField.property;
                T model = this.model;
                // Each part's text is read through its tag in the same way as in the constructor.
                EditText obtainEditTextByTag = ((FormTextInputLayout)
                        birthdayLayout.findViewWithTag("day")).getEditText();
                String day = String.valueOf(
                        obtainEditTextByTag == null ? null : obtainEditTextByTag.getText());
                EditText obtainEditTextByTag2 = ((FormTextInputLayout)
                        birthdayLayout.findViewWithTag("month")).getEditText();
                String month =
                        String.valueOf(obtainEditTextByTag2 == null ? null : obtainEditTextByTag2.getText());
                EditText obtainEditTextByTag3 = ((FormTextInputLayout)
                        birthdayLayout.findViewWithTag("year")).getEditText();
                String year = String.valueOf(
                        obtainEditTextByTag3 == null ? null : obtainEditTextByTag3.getText());

                boolean valid = true;
                // An optional, completely empty date is accepted as is.
                if (required || day.length() != 0 || month.length() != 0 || year.length() != 0) {
                    // isDateValid() decides before any parsing, so Integer.parseInt below only
                    // runs on parts the layout accepted.
                    if (birthdayLayout.isDateValid()) {
                        // Calendar.getInstance() starts from the current moment, and only day,
                        // month and year are replaced. Calendar months start at zero, so "12"
                        // becomes 11: day "31", month "12", year "1990" yields 31 December 1990 at
                        // the current time of day.
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(day));
                        calendar.set(Calendar.MONTH, Integer.parseInt(month) - 1);
                        calendar.set(Calendar.YEAR, Integer.parseInt(year));
                        Date date = calendar.getTime();

                        if (model != null && accessor != null) {
                            // The date is formatted with the layout's own formatter, then
                            // converted to the property's declared type.
                            String s = birthdayLayout.getDateResultFormatter().format(date);
                            accessor.set(model, ValueConverters.convert(s, accessor.getReturnType()));
                        }
                        if (state != null) {
                            String s = birthdayLayout.getDateResultFormatter().format(date);
                            state.set(ValueConverters.convert(s, state.getReturnType()));
                        }
                    } else {
                        ((FormTextInputLayout) birthdayLayout
                                .findViewWithTag("day")).setError(" ");

                        ((FormTextInputLayout) birthdayLayout
                                .findViewWithTag("month")).setError(" ");

                        ((FormTextInputLayout) birthdayLayout
                                .findViewWithTag("year")).setError(" ");

                        // The single-space error marks all three parts without message text, and
                        // the method then returns false.
                        valid = false;
                    }
                }

                if (!valid) {
                    return false;
                }
            } else if (formView instanceof FormTextInputLayout) {
                FormTextInputLayout textLayout = (FormTextInputLayout) formView;
                Iterable validators = formField.validators;
                KMutableProperty1 accessor = formField.valueAccessor;
                KMutableProperty0 state = formField.property;
                T model = this.model;

                // A text layout without an edit text ends validation with that exception, thrown
                // unchecked through sneakyThrow.
                if (textLayout.getEditText() == null)
                    throw sneakyThrow(new Exception("Edit text does not exist"));
                EditText obtainEditText = textLayout.getEditText();

                String text = StringsKt.trim(
                        String.valueOf(obtainEditText == null ? null : obtainEditText.getText())).toString();
                boolean valid = true;
                // Rules run in list order. The first failing rule shows its message and stops the
                // loop, so a field shows at most one error.
                Iterator iterator = validators.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        // Every rule passed: store the entered value.
                        if (textLayout.getSelectedDataFromSpinner() == null) {
                            if (model != null && accessor != null) {
                                accessor.set(model, ValueConverters.convert(text, accessor.getReturnType()));
                            }
                            if (state != null) {
                                state.set(ValueConverters.convert(text, state.getReturnType()));
                            }
                        } else {
                            if (model != null && accessor != null) {
                                Objects.toString(accessor.getReturnType());
                                String spinnerData = textLayout.getSelectedDataFromSpinner();
                                // The model is updated only for non-empty spinner data, while the
                                // property below is always set.
                                if (spinnerData != null && spinnerData.length() != 0) {
                                    accessor.set(model,
                                            ValueConverters.convert(textLayout.getSelectedDataFromSpinner(), accessor.getReturnType()));
                                }
                            }
                            if (state != null) {
                                state.set(
                                        ValueConverters.convert(textLayout.getSelectedDataFromSpinner(), state.getReturnType()));
                            }
                        }
                        break;
                    }

                    // Each validator is a Pair of a rule and its error message.
                    Pair pair = (Pair) iterator.next();
                    BaseRange rule = (BaseRange) pair.getFirst();
                    // The text must equal the rule's value exactly, so empty text fails unless
                    // that value is empty too.
                    if (rule instanceof ExactValueRule) {
                        if (Intrinsics.areEqual(text, ((ExactValueRule) rule).value)) {
                            continue;
                        }
                        textLayout.setError((CharSequence) pair.getSecond());
                    } else if (Intrinsics.areEqual(rule, EmptyState2.EMPTY)) {
                        // E-mail format, only checked when something was entered.
                        if (text.length() == 0 || Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
                            continue;
                        }
                        textLayout.setError((CharSequence) pair.getSecond());
                    } else if (rule instanceof IntRangeBase) {
                        // start holds a length bound, and ErrorCodeMapper.ordinal(endInclusive)
                        // selects the comparison: 0 for at least, 1 for at most, 2 for exactly.
                        // With start 8 and comparison 0, "abc" fails because 3 < 8. Empty text
                        // always passes and is left to the required rule.
                        IntRangeBase lengthRule = (IntRangeBase) rule;
                        int comparison = ErrorCodeMapper.ordinal(lengthRule.endInclusive);
                        boolean lengthMatches;
                        if (comparison == 0) {
                            lengthMatches = text.length() >= lengthRule.start;
                        } else if (comparison == 1) {
                            lengthMatches = text.length() <= lengthRule.start;
                        } else if (comparison == 2) {
                            lengthMatches = text.length() == lengthRule.start;
                        } else {
                            // Any other ordinal value is not an expected case and throws.
                            throw new NoWhenBranchMatchedException();
                        }
                        if (text.length() == 0 || lengthMatches) {
                            continue;
                        }
                        textLayout.setError((CharSequence) pair.getSecond());
                    } else if (!Intrinsics.areEqual(rule, NullFallback.INSTANCE)) {
                        if (Intrinsics.areEqual(rule, MultipleOfFiveRule.INSTANCE)) {
                            try {
                                // "15" passes, "12" fails because 12 % 5 is 2, and "-10" passes.
                                // Empty or non-numeric text throws in parseLong and is reported as
                                // an error.
                                if ((int) (Long.parseLong(text) % 5) == 0) {
                                    continue;
                                }
                            } catch (Exception e) {
                                // Not a number: reported as invalid below.
                            }
                            textLayout.setError((CharSequence) pair.getSecond());
                        } else if (rule instanceof MatchRule) {
                            // The trimmed text here is compared with the other layout's text as it
                            // stands, without trimming.
                            EditText otherEditText = ((MatchRule) rule).layout.getEditText();
                            String otherText =
                                    String.valueOf(otherEditText == null ? null : otherEditText.getText());
                            try {
                                if (Intrinsics.areEqual(text, otherText)) {
                                    continue;
                                }
                                textLayout.setError((CharSequence) pair.getSecond());
                            } catch (Exception e) {
                                continue;
                            }
                        } else if (Intrinsics.areEqual(rule, EmptyState2.NONE)) {
                            // Password strength: digit, lower and upper case letter, special character, 8+ characters.
                            try {
                                // The pattern is compiled again on each call.
                                Pattern compile = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%!_=\\-?&*\u00f7.\u201d'\u2019()*+,/:;<>^`{}|~\u00b0\u20ac\u00a3\\[\\]\\\\]).{8,}$");
                                if (compile.matcher(text).matches()) {
                                    continue;
                                }
                                textLayout.setError((CharSequence) pair.getSecond());
                            } catch (Exception e) {
                                continue;
                            }
                        } else {
                            // Rules of any other type pass.
                            continue;
                        }
                    } else {
                        // Required field.
                        if (text.length() != 0) {
                            continue;
                        }
                        textLayout.setError((CharSequence) pair.getSecond());
                    }
                    // Reached only after setError, so the field is marked failed and the loop
                    // ends.
                    valid = false;
                    break;
                }
                if (!valid) {
                    // getTop() is measured relative to the layout's parent, so the scroll lands on
                    // the field when that parent is the scroll view's content.
                    ScrollView scrollView = this.scrollView;
                    if (scrollView != null)
                        scrollView.scrollTo(0,
                                ((FormTextInputLayout) formField.view).getTop());
                    return false;
                }
            } else if (formView instanceof FormSpinner) {
                // Spinners have no rules here and always pass. The model receives the selected
                // item as is, while the property receives its string form converted to the
                // property's type.
                FormSpinner spinner = (FormSpinner) formView;
                KMutableProperty1 accessor = formField.valueAccessor;
                KMutableProperty0 state = formField.property;
                T model = this.model;
                if (model != null && accessor != null) {
                    try {
                        // An exception from the model write is swallowed, so it never fails
                        // validation.
                        accessor.set(model, spinner.getSpinnerSelectedItem());
                    } catch (Exception e) {
                        // The selected item does not fit the model property; it is left unchanged.
                    }
                }
                if (state != null) {
                    Object selectedItem;
                    try {
                        selectedItem = spinner.getSpinnerSelectedItem();
                    } catch (IllegalAccessException e) {
                        // sneakyThrow lets it leave validate() undeclared, as the edit text check does.
                        throw sneakyThrow(e);
                    }
                    state.set(ValueConverters.convert(String.valueOf(selectedItem), state.getReturnType()));
                }
            } else if (formView instanceof FormRadioGroup) {
                FormRadioGroup radioGroup = (FormRadioGroup) formView;
                Iterable radioValidators = formField.validators;
                KMutableProperty1 accessor = formField.valueAccessor;
                KMutableProperty0 state = formField.property;
                T model = this.model;
                // The checked child is found by comparing ids. With no selection,
                // getCheckedRadioButtonId() is -1 and nothing matches. A matching child is cast to
                // FormRadioButton.
                Iterator<View> children = ViewGroupKt.iterator(radioGroup);
                FormRadioButton button = null;
                while (children.hasNext()) {
                    View child = children.next();
                    if (child.getId() == radioGroup.getCheckedRadioButtonId()) {
                        button = (FormRadioButton) child;
                        break;
                    }
                }
                String checkedValue;
                // No selection, or a button with a null value, both give "".
                if (button == null || (checkedValue = button.getValue()) == null) {
                    checkedValue = "";
                }
                boolean valid = true;
                // Only the required rule is checked for radio groups, and other rules are ignored.
                // Its message goes to a Snackbar on the group.
                for (Object validator : radioValidators) {
                    Pair pair = (Pair) validator;
                    if (Intrinsics.areEqual((BaseRange) pair.getFirst(), NullFallback.INSTANCE)
                            && checkedValue.length() == 0) {
                        Snackbar.make(radioGroup,
                                (CharSequence) pair.getSecond(), Snackbar.LENGTH_LONG).show();
                        valid = false;
                        break;
                    }
                }
                if (!valid) {
                    return false;
                }
                // Reached only after the required check passes. An optional group with no
                // selection stores "" converted to the target type.
                if (model != null && accessor != null) {
                    accessor.set(model, ValueConverters.convert(checkedValue, accessor.getReturnType()));
                }
                if (state != null) {
                    state.set(ValueConverters.convert(checkedValue, state.getReturnType()));
                }
            }
        }
        return true;
    }

    /**
     * Compares the same five values that the constructor stores; fields are compared element by
     * element through List equality.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormController)) {
            return false;
        }
        FormController formController = (FormController) obj;
        return Intrinsics.areEqual(this.scrollView, formController.scrollView)
                && Intrinsics.areEqual(this.fields, formController.fields)
                && Intrinsics.areEqual(this.model, formController.model)
                && Intrinsics.areEqual(this.onSubmit, formController.onSubmit)
                && this.initData == formController.initData;
    }

    @Override
    public final int hashCode() {
        // Each value is folded in with a factor of 31, in the order equals() compares them, so
        // equal controllers give equal hashes.
        int hashCode = (this.scrollView == null ? 0 : this.scrollView.hashCode()) * 31;
        hashCode = (this.fields.hashCode() + hashCode) * 31;
        hashCode = (hashCode + (this.model != null ? this.model.hashCode() : 0)) * 31;
        hashCode = (this.onSubmit.hashCode() + hashCode) * 31;
        return hashCode + (this.initData ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Lists the five stored values in constructor order.
        StringBuilder sb = new StringBuilder("FormController(scrollView=");
        sb.append(this.scrollView);
        sb.append(", fields=");
        sb.append(this.fields);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", onSubmit=");
        sb.append(this.onSubmit);
        sb.append(", initData=");
        sb.append(this.initData);
        sb.append(')');
        return sb.toString();
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is unchecked and erased, so the original throwable leaves unchanged. The
        // RuntimeException return type lets callers write "throw sneakyThrow(e)" to end a code
        // path, though the method never returns.
        throw (E) thrown;
    }
}
