package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * The Class CardButtonsBinding.  This class handles the view binding for card buttons.
 */ 
public class CardButtonsBinding extends ButtonRadioBinding  {

    /** The sparse int array to hold the view IDs and associate binding. */
    public static final SparseIntArray viewIdIndexes;
    /**
     * Any nonzero value means bindings are pending; zero means none.
     */
    public long dirtyFlags;
    static {
        // Index 0 is left out because mapBindings puts the root view in slot 0.
        viewIdIndexes = new SparseIntArray();
        // Associate the following IDs with the views they correspond to.
        viewIdIndexes.put(R.id.materialCardView, 1);  // Card view.
        // These indexes must match the bindings[] positions read in the private constructor.
        viewIdIndexes.put(R.id.btn1, 2);  // Button 1.
        viewIdIndexes.put(R.id.btn2, 3); // Button 2.

    }
    /**
     * Invalidate all.
     *
     * Marks every binding as dirty and requests a rebind.
     */ 
    @Override
    public void invalidateAll() {
        // The same lock guards every read and write of dirtyFlags.
        synchronized (this){
            // Overwrites rather than ORs bits, since hasPendingBindings only checks for nonzero.
            dirtyFlags = 1;
        }
        // Requested outside the lock so the rebind never runs while holding it.
        requestRebind();
    }

    /**
     * Checks if there are any pending bindings that need to be executed.
     * 
     * This method determines if the dirty flag indicates that there are updates
     * to be processed for the data binding.
     * 
     * @return true if there are pending bindings (dirtyFlags != 0), false otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Constructor for bindings class.
     * @param bindingComponent Component for data binding.
     * @param root View containing bindings.
     */
    public CardButtonsBinding(DataBindingComponent bindingComponent, View root) {
        // The count 4 is the highest index in viewIdIndexes plus one, for root slot 0 and slots 1
        // to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndexes));
    }

    /**
     * Builds the binding from the views found by mapping the layout once.
     * @param bindingComponent Component for data binding.
     * @param root View containing bindings.
     * @param bindings Views mapped from the layout.
     */
    private CardButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow viewIdIndexes: 2 and 3 are the buttons, 0 the root layout, 1 the card.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[2]
                , (MaterialButton) bindings[3]
                , (MotionLayout) bindings[0]
                , (MaterialCardView) bindings[1]
        );
        this.dirtyFlags = -1;

        // Clears the root's plain tag; the binding is stored under R.id.dataBinding below.
        this.motionLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Clears all dirty flags.
     * There are no bound expressions, so executing the bindings only clears the pending updates.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so executing only marks everything clean.
            dirtyFlags = 0;
        }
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
