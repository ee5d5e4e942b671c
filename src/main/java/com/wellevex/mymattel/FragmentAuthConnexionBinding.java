/*
 * Concrete data binding for the sign-in entry layout. The public constructor asks
 * ViewDataBinding.mapBindings to collect the root and the four views listed in sViewsWithIds. The
 * private constructor then passes them by index to RadioSpinnerBinding. The layout has no
 * variables or expressions, so the dirty flag only records that a rebind was requested, and
 * executeBindings just clears it.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellevex.mymattel.form.FormSpinner;
import com.wellevex.mymattel.presentation.object.ButtonRadio;

/**
 * Binding of the sign-in entry screen: the switch between signing in and signing up, and the
 * language spinner.
 */
public class FragmentAuthConnexionBinding extends RadioSpinnerBinding {
    /**
     * Maps each view id to its slot in the array mapBindings returns. Slot 0 is the root, so the
     * four ids take slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnRadio, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.spinnerLanguages, 4);
    }

    /**
     * All bits start set; invalidateAll in the constructor narrows them to 1.
     */
    public long mDirtyFlags = -1L;

    public FragmentAuthConnexionBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the array size: the root plus the four ids in the table. The null means there are
        // no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in the static tables above.
    private FragmentAuthConnexionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ButtonRadio) bindings[1], (ConstraintLayout) bindings[2], (ProgressBar) bindings[3], (FormSpinner) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under the R.id.dataBinding tag lets DataBindingUtil.getBinding find
        // this object from the root view later.
        root.setTag(R.id.dataBinding, this);
        // Sets the flag and schedules a rebind, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flag is a long, and a long write in Java is not guaranteed atomic without a lock or
        // volatile. Sharing this lock with hasPendingBindings and invalidateAll keeps readers from
        // seeing a half-written value.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever asks for a rebind.
        return false;
    }
}
