/*
 * Binds the login screen layout to a FormBinding2 and fills its buttons, hint and texts with
 * localized strings. The public constructor gathers the layout's views into an array of 21 slots
 * and passes them to the private constructor, which hands them to the superclass in the order it
 * expects. The private constructor then marks everything dirty and asks for a rebind.
 * executeBindings later applies every string when the single dirty bit is set. The binding
 * declares no variables or observed fields.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.wellevex.mymattel.form.FormTextInputLayout;

public class ActivityLoginBinding extends FormBinding2 {
    /**
     * Gives the slot in the bindings array (11 to 20) for each view that needs no binding
     * expression; mapBindings fills slots 0 to 10 from the views tagged in the layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Only bit value 1 is ever tested. The constructor sets -1 (every bit dirty), and 0 means
     * nothing is pending.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.btnParticular, 11);
        sViewsWithIds.put(R.id.view2, 12);
        sViewsWithIds.put(R.id.btnBusiness, 13);
        sViewsWithIds.put(R.id.view3, 14);
        sViewsWithIds.put(R.id.input_identifier, 15);
        sViewsWithIds.put(R.id.edit_identifier, 16);
        sViewsWithIds.put(R.id.edit_password, 17);
        sViewsWithIds.put(R.id.btnRememberMe, 18);
        sViewsWithIds.put(R.id.img_checkbox, 19);
        sViewsWithIds.put(R.id.btnProgress, 20);
    }

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        // 21 is the total slot count, covering indices 0 to 20.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private ActivityLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialCardView) bindings[13], (MaterialButton) bindings[8], (MaterialButton) bindings[6], (MaterialCardView) bindings[11], (ProgressBar) bindings[20], (MaterialCardView) bindings[18], (MaterialButton) bindings[9], (MaterialButton) bindings[10], (ConstraintLayout) bindings[0], (TextInputEditText) bindings[16], (TextInputEditText) bindings[17], (ImageView) bindings[19], (FormTextInputLayout) bindings[15], (FormTextInputLayout) bindings[5], (TextView) bindings[1], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (View) bindings[12], (View) bindings[14]);
        this.dirtyFlags = -1L;
        // Clears the tags mapBindings used to find these views, so no binding tag is left on them.
        this.btnConnect.setTag((Object) null);
        this.btnForgotPassword.setTag((Object) null);
        this.btnShops.setTag((Object) null);
        this.btnSupport.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        this.inputPassword.setTag((Object) null);
        this.welcomeText.setTag((Object) null);
        this.restConnectedText.setTag((Object) null);
        this.iAmText.setTag((Object) null);
        this.txtBusiness.setTag((Object) null);
        this.txtParticular.setTag((Object) null);
        // Stores this binding on the root view under R.id.dataBinding so it can later be looked up
        // from that view.
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and requests a rebind, so the localized strings are applied on the
        // next binding pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        // The flags are read and cleared under the same lock invalidateAll uses, so an
        // invalidation that arrives while bindings run sets the flag again instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every string depends only on this bit, so a full invalidation re-applies all ten texts,
        // and a zero snapshot applies none.
        if ((j & 1) != 0) {
            StringProvider.setLocalizedText(this.btnConnect, R.string.txt_connect);
            StringProvider.setLocalizedText(this.btnForgotPassword, R.string.txtForgotPassword);
            StringProvider.setLocalizedText(this.btnShops, R.string.txtShops);
            StringProvider.setLocalizedText(this.btnSupport, R.string.txtSupport);
            StringProvider.setLocalizedHint(this.inputPassword, R.string.txtPassword);
            StringProvider.setLocalizedText(this.welcomeText, R.string.welcome_my_wellevex);
            StringProvider.setLocalizedText(this.restConnectedText, R.string.restConnected);
            StringProvider.setLocalizedText(this.iAmText, R.string.i_am);
            StringProvider.setLocalizedText(this.txtBusiness, R.string.txt_business);
            StringProvider.setLocalizedText(this.txtParticular, R.string.txt_particular);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The binding has no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }
}
