/*
 * Data binding for a calendar layout with a clear button and a validate button, where dirty flags
 * track pending work. The constructor maps the views, stores itself on the root and calls
 * invalidateAll. invalidateAll sets the single dirty bit and requests a rebind. executeBindings
 * reads and clears the flags under the instance lock, then sets the two buttons' localized labels.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.applandeo.materialcalendarview.CalendarView;
import com.google.android.material.button.MaterialButton;

public class CalendarViewBinding extends CalendarBinding {
    public CalendarViewBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the layout's four views into an array; only calendarView is located by id through
        // sViewsWithIds, at index 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CalendarViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[1],
                (MaterialButton) bindings[2],
                (CalendarView) bindings[3]

        );
        this.btnCancel.setTag(null);
        this.btnValidate.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be found from the
        // view.
        root.setTag(com.wellevex.mymattel.R.id.dataBinding, this);
        invalidateAll();
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.calendarView, 3);
    }

    /**
     * Starts with every bit set, so the object reports pending work from creation; invalidateAll
     * then narrows it to bit 1, the only bit this class reads.
     */
    public long mDirtyFlags = -1 /*0xffffffffffffffff*/;

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // With no variables or observed fields, bit 1 is set only by invalidateAll, so the labels
        // are reapplied only after a full invalidation.
        if ((dirtyFlags & 1) != 0) {
            com.wellevex.mymattel.StringProvider.setLocalizedText(this.btnCancel, R.string.clear);
            com.wellevex.mymattel.StringProvider.setLocalizedText(this.btnValidate, R.string.valider);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The binding has no variables, so every id is rejected by returning false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
