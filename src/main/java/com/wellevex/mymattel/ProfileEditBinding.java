/*
 * Binds the views of a profile edit form. The constructor maps 26 view slots from the inflated
 * layout into typed fields. executeBindings applies localized texts and hints whenever dirty bit 2
 * is set. dirtyFlags is guarded by synchronized(this): invalidateAll sets it and requests a
 * rebind, and executeBindings consumes it. The included retry layout is a child binding, which is
 * invalidated, checked and executed together with this one.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.wellevex.mymattel.form.FormBirthdayLayout;
import com.wellevex.mymattel.form.FormRadioButton;
import com.wellevex.mymattel.form.FormRadioGroup;
import com.wellevex.mymattel.form.FormTextInputLayout;

public class ProfileEditBinding extends ProfileFormBinding {

    /**
     * Slot 0, the root, includes layout_retry, whose binding lands in slot 15. The count of 26
     * covers every slot used below.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps views that have ids but no binding expressions to slots 16 to 25, so mapBindings can
     * place them as well.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 2 means the localized strings must be applied; 0 means no work is pending for this
     * binding.
     */
    public long dirtyFlags;
    public final FormRadioButton femaleButton;
    public final FormRadioButton maleButton;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(26);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_retry"}, new int[]{15}, new int[]{R.layout.layout_retry});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.content, 16);
        sparseIntArray.put(R.id.img, 17);
        sparseIntArray.put(R.id.input_gender, 18);
        sparseIntArray.put(R.id.content_birthday, 19);
        sparseIntArray.put(R.id.input_day, 20);
        sparseIntArray.put(R.id.input_month, 21);
        sparseIntArray.put(R.id.input_year, 22);
        sparseIntArray.put(R.id.editCity, 23);
        sparseIntArray.put(R.id.progressBtn, 24);
        sparseIntArray.put(R.id.progress, 25);
    }

    public ProfileEditBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills one Object per slot, and the private constructor casts each of them to
        // its view type.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 26, INCLUDES, sViewsWithIds));
    }

    private ProfileEditBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 1 is the local field count passed to ViewDataBinding. onFieldChange shows that no
        // observable field is actually tracked.
        super(bindingComponent, view, 1, (MaterialButton) objArr[14], (ScrollView) objArr[16], (FormBirthdayLayout) objArr[19], (FormTextInputLayout) objArr[12], (TextInputEditText) objArr[23], (TextInputEditText) objArr[9], (TextInputEditText) objArr[10], (TextInputEditText) objArr[11], (ShapeableImageView) objArr[17], (FormTextInputLayout) objArr[13], (FormTextInputLayout) objArr[4], (FormTextInputLayout) objArr[20], (FormTextInputLayout) objArr[3], (FormTextInputLayout) objArr[1], (FormRadioGroup) objArr[18], (FormTextInputLayout) objArr[2], (FormTextInputLayout) objArr[21], (FormTextInputLayout) objArr[22], (ProgressBar) objArr[25], (ProgressBar) objArr[24], (ButtonLayoutBinding) objArr[15], (TextView) objArr[5], (TextView) objArr[8]);
        // Starts with all bits set; invalidateAll at the end narrows this to bit 2 before any
        // binding pass.
        this.dirtyFlags = -1;
        // Clearing each tag removes the marker that mapBindings used to locate that view.
        this.btnUpdate.setTag(null);
        this.contentCitySpinner.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.addressInput.setTag(null);
        this.inputAddress.setTag(null);
        this.inputCin.setTag(null);
        this.inputEmail.setTag(null);
        this.inputFirstName.setTag(null);
        this.inputLastName.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.femaleButton = (FormRadioButton) objArr[6];
        this.femaleButton.setTag(null);
        this.maleButton = (FormRadioButton) objArr[7];
        this.maleButton.setTag(null);
        // The included binding is registered as a child only if the include was found.
        ViewDataBinding binding = this.retryLayout;
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.titleText.setTag(null);
        this.errorText.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        // Taking a snapshot and clearing it under the lock means an invalidation that arrives
        // during the pass sets fresh bits and causes another pass, instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // All values are fixed string resources, so they are applied only after an invalidateAll,
        // not on every pass.
        if ((flags & 2) != 0) {
            StringProvider.setLocalizedText(this.btnUpdate, R.string.update);
            StringProvider.setLocalizedHint(this.contentCitySpinner, R.string.city);
            StringProvider.setLocalizedHint(this.emailInput, R.string.txt_day);
            StringProvider.setLocalizedHint(this.phoneInput, R.string.txt_month);
            StringProvider.setLocalizedHint(this.addressInput, R.string.txt_year);
            StringProvider.setLocalizedHint(this.inputAddress, R.string.address);
            StringProvider.setLocalizedHint(this.inputCin, R.string.cin);
            StringProvider.setLocalizedHint(this.inputEmail, R.string.email);
            StringProvider.setLocalizedHint(this.inputFirstName, R.string.first_name);
            StringProvider.setLocalizedHint(this.inputLastName, R.string.last_name);
            StringProvider.setLocalizedText(this.femaleButton, R.string.female);
            StringProvider.setLocalizedText(this.maleButton, R.string.male);
            StringProvider.setLocalizedText(this.titleText, R.string.gender);
            StringProvider.setLocalizedText(this.errorText, R.string.birthday);
        }
        // The child binding is executed on every pass, whatever this binding's own flags are.
        executeBindingsOn(this.retryLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included retry layout also counts as pending here.
        if (this.retryLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 2 is the only flag this binding uses.
            this.dirtyFlags = 2;
        }
        // The child is invalidated before the rebind request, so its texts are refreshed in the
        // same pass through executeBindingsOn.
        this.retryLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No binding variables exist, so every id is reported as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change ever schedules a rebind.
        return false;
    }
}
