/*
 * Data binding for a card item laid out as a root card, an included header_can layout and four
 * views found by id. The constructor maps six views once, passes them to the superclass, registers
 * the header as a contained binding and then marks everything dirty. Pending state is split across
 * two bindings: this class's mDirtyFlags and the header's own. So invalidateAll,
 * hasPendingBindings and executeBindings each deal with both, touching this binding's flags under
 * its own lock first.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActusItemBinding extends CardLayoutBinding {

    /**
     * Six slots, matching the count given to mapBindings: slot 0 is the root card, slot 1 the
     * included header, and slots 2 to 5 the views listed in viewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray viewsWithIds;

    /**
     * Nonzero means a rebind is still owed; every read and write here happens inside
     * synchronized(this).
     */
    public long mDirtyFlags;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets this binding's flags to 2 and forwards the same call to the included header
            // before requestRebind().
            this.mDirtyFlags = 2;
        }
        ((ContentViewBinding) this.divider).invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The header can be dirty on its own, so it is asked only after this binding's flags are
        // found clean.
        if (((ContentViewBinding) this.divider).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears this binding's flags, then forwards executePendingBindings() to the header.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn((ContentViewBinding) this.divider);
    }

    static {
        INCLUDES.setIncludes(0, new String[]{"header_can"}, new int[]{1}, new int[]{R.layout.header_can});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imgActus, 2);
        viewsWithIds.put(R.id.titleActus, 3);
        viewsWithIds.put(R.id.dateActus, 4);
        viewsWithIds.put(R.id.contentActus, 5);
    }

    public ActusItemBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, INCLUDES, viewsWithIds));
    }

    // The views are mapped once and handed to the binding's fields
    private ActusItemBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The casts must follow the static tables: 0 card, 1 header, 2 image, 3 title, 4 date, 5
        // content; the 1 is the local field count.
        super(dataBindingComponent, root, 1, (ConstraintLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[4], (ContentViewBinding) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        // All bits set until invalidateAll() below replaces them with 2.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) this.card).setTag(null);
        ViewDataBinding contentViewBinding = (ContentViewBinding) this.divider;
        if (contentViewBinding != null) {
            setContainedBinding(contentViewBinding);
        }
        // Tagging the root with this binding lets data binding find it again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
