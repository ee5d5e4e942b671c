/*
 * Data binding for a shop card layout. The constructor maps nine view slots from the root and
 * hands slots 1 through 8 to the base class as typed views. It then tags the root with itself and
 * marks itself dirty. No variables are declared, so setVariable and onFieldChange always return
 * false. executeBindings only clears the dirty flags, so hasPendingBindings is true from
 * construction until the first execution.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ShopCardBinding extends ItemBoutiquesBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root ConstraintLayout,
     * which is not listed here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icDoor, 3);
        sViewsWithIds.put(R.id.icPhone, 7);
        sViewsWithIds.put(R.id.phoneContent, 6);
        sViewsWithIds.put(R.id.txtAdresse, 5);
        sViewsWithIds.put(R.id.txtNomBoutique, 1);
        sViewsWithIds.put(R.id.txtPhone, 8);
        sViewsWithIds.put(R.id.txtState, 4);
        sViewsWithIds.put(R.id.cardState, 2);
    }
    /**
     * -1 sets every bit, so the binding counts as dirty from construction until executeBindings clears it.
     */
    public long dirtyFlags = -1;

    public ShopCardBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count of 9 is the eight ids in the table plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ShopCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base-class arguments follow a different order from the slots: cardState 2, icDoor 3,
        // icPhone 7, phoneContent 6, txtAdresse 5, txtNomBoutique 1, txtPhone 8, txtState 4. A
        // wrong index binds the wrong view or throws ClassCastException at the cast.
        super(bindingComponent, root, 0
                , (CardView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[7]
                , (ConstraintLayout) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty with flag 1, then calls requestRebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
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
