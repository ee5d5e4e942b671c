/*
 * Data-binding class for the recharge-card screen: it maps the inflated view tree into typed
 * fields, writes localized strings into six text views, and forwards rebinds to the included retry
 * layout. A single dirty-flag word, guarded by synchronizing on this object, records pending work;
 * executeBindings takes and clears it, while invalidateAll sets it again and schedules a rebind.
 * No variables or observable fields are bound, so the texts are written only on the first pass
 * after each invalidation.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.wellevex.mymattel.form.FormTextInputLayout;

public class RechargeFragmentBinding extends FragmentRechargeCardBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        includes = includedLayouts;
        // Index 7 of the 14-slot bindings array holds the included layout_retry binding.
        includedLayouts.setIncludes(0, new String[]{"layout_retry"}, new int[]{7}, new int[]{R.layout.layout_retry});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Views without binding expressions are found by id and placed at indices 8 to 13 of the
        // bindings array.
        sparseIntArray.put(R.id.scrollView2, 8);
        sparseIntArray.put(R.id.inputNumber, 9);
        sparseIntArray.put(R.id.editNumber, 10);
        sparseIntArray.put(R.id.plans, 11);
        sparseIntArray.put(R.id.progress, 12);
        sparseIntArray.put(R.id.progressContent, 13);
    }

    public RechargeFragmentBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree once and fills a 14-entry array whose indices match the
        // casts in the private constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, includes, viewIdMap));
    }

    private RechargeFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 1, (MaterialButton) bindings[6], (ConstraintLayout) bindings[0],
                (TextInputEditText) bindings[10], (TextView) bindings[2], (TextView) bindings[4],
                (TextView) bindings[5], (FormTextInputLayout) bindings[9], (RecyclerView) bindings[11],
                (ProgressBar) bindings[12], (ProgressBar) bindings[13], (ButtonLayoutBinding) bindings[7],
                (NestedScrollView) bindings[8], (TextView) bindings[1], (TextView) bindings[3]);
        // All bits are set here before invalidateAll narrows the word to the single flag that
        // executeBindings checks.
        this.dirtyFlags = -1L;
        // Clearing the tags left on these views during mapping leaves them untagged.
        this.btnRecharge.setTag((Object) null);
        this.container.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.rechargeTypeHint.setTag((Object) null);
        this.info.setTag((Object) null);
        ViewDataBinding binding = this.retryLayout;
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.cardNumberLabel.setTag((Object) null);
        this.rechargeTypeLabel.setTag((Object) null);
        // Tagging the root with this binding lets it be found again from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a concurrent invalidateAll is
            // either seen now or left for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit value 2 is the one invalidateAll sets; without it the localized texts are not
        // rewritten.
        if ((j & 2) != 0) {
            StringProvider.setLocalizedText(this.btnRecharge, R.string.recharger);
            StringProvider.setLocalizedText(this.titleView, R.string.card_number_hint);
            StringProvider.setLocalizedText(this.rechargeTypeHint, R.string.recharge_type_hint);
            StringProvider.setLocalizedText(this.info, R.string.validite);
            StringProvider.setLocalizedText(this.cardNumberLabel, R.string.card_number);
            StringProvider.setLocalizedText(this.rechargeTypeLabel, R.string.recharge_type);
        }
        // The retry layout is executed every time, even when this binding had nothing pending.
        executeBindingsOn(this.retryLayout);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        return this.retryLayout.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The included binding is invalidated too, so both rebuild together.
        this.retryLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is reported as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
