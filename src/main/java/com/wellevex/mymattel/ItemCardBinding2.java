/*
 * Data binding for a card layout with an icon and a title. It maps the layout's views into fixed
 * slots, tags the root with this binding, and tracks pending work in a dirty-flag word. It binds
 * no variables, so a rebind only clears that word.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class ItemCardBinding2 extends AbstractLayoutBinding {

    /**
     * Slot 0 of the mapped bindings array is the root card, slot 1 the next icon and slot 2 the
     * title, matching the count of 3 passed to mapBindings.
     */
    public static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.ic_next, 1);
        idToIndex.put(R.id.title, 2);
    }

    /**
     * Nonzero means bindings are pending; invalidateAll sets it to 2, and executeBindings resets
     * it to 0 without touching any view.
     */
    public long dirtyFlags = -1L;

    public ItemCardBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, idToIndex));
    }

    private ItemCardBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        MaterialCardView cardView = (MaterialCardView) bindings[0];
        cardView.setTag(null);
        // Tagging the root with this binding lets the binding be looked up later from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false reports that no variable id is accepted by this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
