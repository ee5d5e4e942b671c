/*
 * Binds the photo picker popup layout and exposes its views without filling any values. The public
 * constructor maps six slots by id. The private one hands the camera and gallery buttons to
 * ButtonsBinding, keeps touchOutside, popupView and btnFermer itself, registers itself on the root
 * and calls invalidateAll. executeBindings only clears the flags, so the pending state ends after
 * the first pass.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of the photo picker popup: the camera and gallery buttons, a close button and the area
 * around the popup that also closes it.
 */
public class PopupPickerPhotoBinding extends ButtonsBinding {
    public static final SparseIntArray sViewsWithIds;
    public final View touchOutside;
    public final ConstraintLayout popupView;
    public final MaterialButton btnFermer;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is the view's slot in the bindings array, and the private constructor reads
        // the views back by the same numbers; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.touch_outside, 1);
        sViewsWithIds.put(R.id.popup_view, 2);
        sViewsWithIds.put(R.id.btn_fermer, 3);
        sViewsWithIds.put(R.id.btnCamera, 4);
        sViewsWithIds.put(R.id.btnGalerie, 5);
    }

    /**
     * All bits start set; invalidateAll in the constructor narrows them to 1.
     */
    public long mDirtyFlags = -1L;

    public PopupPickerPhotoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in the static tables above.
    private PopupPickerPhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Camera is slot 4 and gallery slot 5, passed in that order, with zero observed fields.
        super(bindingComponent, root, 0, (MaterialButton) bindings[4], (MaterialButton) bindings[5]);
        this.touchOutside = (View) bindings[1];
        this.popupView = (ConstraintLayout) bindings[2];
        this.btnFermer = (MaterialButton) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // This tag lets the data binding library find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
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

    public static PopupPickerPhotoBinding inflate(LayoutInflater inflater) {
        // Inflates popup_picker_photo with no parent and without attaching it, so the caller must
        // place the returned root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.popup_picker_photo, null, false, null);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
