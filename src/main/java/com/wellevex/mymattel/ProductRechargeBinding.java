/*
 * Data binding for the recharge form: number, type and amount inputs, a product list, progress
 * bars and an included retry layout. Its only binding work is filling the button text, title,
 * hints and unit text with localized strings, which happens when dirty bit 2 is set. Invalidation,
 * pending checks and execution are all passed on to the nested retry binding as well.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.wellevex.mymattel.form.FormTextInputLayout;

public class ProductRechargeBinding extends FormBinding {
    /**
     * The mapped array has twenty slots. The retry layout included inside the view at slot 5 has
     * its binding placed in slot 8.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(20);
    public static final SparseIntArray idToViewMap;
    /**
     * Starts with every bit set; the constructor's final invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1;

    static {
        includedLayouts.setIncludes(5, new String[]{"layout_retry"}, new int[]{8}, new int[]{R.layout.layout_retry});
        // Only slots 9 to 19 are found by view id. The lower slots are filled by mapBindings from
        // the root, the tagged views and the include.
        idToViewMap = new SparseIntArray();
        idToViewMap.put(R.id.scrollView3, 9);
        idToViewMap.put(R.id.editNumber, 10);
        idToViewMap.put(R.id.editType, 11);
        idToViewMap.put(R.id.editAmount, 12);
        idToViewMap.put(R.id.textViewType, 13);
        idToViewMap.put(R.id.btnFilter, 14);
        idToViewMap.put(R.id.btnEndImg, 15);
        idToViewMap.put(R.id.listProducts, 16);
        idToViewMap.put(R.id.progressForfait, 17);
        idToViewMap.put(R.id.selectedForfait, 18);
        idToViewMap.put(R.id.progress, 19);
    }

    public ProductRechargeBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, includedLayouts, idToViewMap));
    }

    // The views are mapped first so they can be handed to the super constructor.
    private ProductRechargeBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 1, (ImageView) objects[15], (MaterialCardView) objects[14], (MaterialButton) objects[7], (ConstraintLayout) objects[5], (TextInputEditText) objects[12], (TextInputEditText) objects[10], (TextInputEditText) objects[11], (TextView) objects[6], (FormTextInputLayout) objects[3], (FormTextInputLayout) objects[1], (FormTextInputLayout) objects[2], (RecyclerView) objects[16], (ProgressBar) objects[19], (ProgressBar) objects[17], (ButtonLayoutBinding) objects[8], (ScrollView) objects[9], (TextView) objects[18], (TextView) objects[13], (TextView) objects[4]);
        this.btnRecharge.setTag(null);
        this.contentForfait.setTag(null);
        this.titleText.setTag(null);
        this.inputAmount.setTag(null);
        this.emailLayout.setTag(null);
        this.inputType.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        ViewDataBinding binding = this.retryLayout;
        if (binding != null) {
            // Registers the included retry binding as a child of this one.
            setContainedBinding(binding);
        }
        this.txtUnit.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are read and cleared under the lock, and the views are updated outside it.
            // A request made during the update therefore sets fresh flags for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // After invalidateAll the flags are 2, so 2 & 2 is non-zero and the strings are applied. A
        // later pass with flags 0 skips them.
        if ((j & 2) != 0) {
            StringProvider.setLocalizedText(this.btnRecharge, R.string.recharger);
            StringProvider.setLocalizedText(this.titleText, R.string.choisie_forfait);
            StringProvider.setLocalizedHint(this.inputAmount, R.string.amounttxt);
            StringProvider.setLocalizedHint(this.emailLayout, R.string.txtPhone);
            StringProvider.setLocalizedHint(this.inputType, R.string.recharge_type);
            StringProvider.setLocalizedText(this.txtUnit, R.string.currency);
        }
        // The retry layout's bindings run on every pass, whatever this binding's own flags are.
        executeBindingsOn(this.retryLayout);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested retry layout also counts as pending for this binding.
        if (this.retryLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // The retry layout is invalidated too, so a full rebind also covers the included layout.
        this.retryLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
