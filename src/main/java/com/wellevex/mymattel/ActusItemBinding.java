package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ActusItemBinding extends CardLayoutBinding {

    /**
     * Six bound slots; slot 1 is the included header_can layout.
     */
    public static final ViewDataBinding.OooO0OO INCLUDES = new ViewDataBinding.OooO0OO(6);
    public static final SparseIntArray viewsWithIds;

    public long mDirtyFlags;

    @Override
    public void OoooOO0() {
        synchronized (this) {
            // Sets this binding's flags to 2 and forwards the same call to the included header
            // before OoooOoO().
            this.mDirtyFlags = 2;
        }
        ((ContentViewBinding) this.headerCan).OoooOO0();
        OoooOoO();
    }

    @Override
    public boolean OoooO0O() {
        synchronized (this) {
            // True while this binding or the included header still has nonzero flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (((ContentViewBinding) this.headerCan).OoooO0O()) {
            return true;
        }
        return false;
    }

    @Override
    public void Oooo() {
        // Clears this binding's flags, then forwards OoooO00() to the header.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        ((ContentViewBinding) this.headerCan).OoooO00();
    }

    static {
        // Slot 0 is the root and slot 1 the include; slots 2 to 5 are the ids below, matching the
        // constructor's bindings indices.
        INCLUDES.OooO00o(0, new String[]{"header_can"}, new int[]{1}, new int[]{R.layout.header_can});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imgActus, 2);
        viewsWithIds.put(R.id.titleActus, 3);
        viewsWithIds.put(R.id.dateActus, 4);
        viewsWithIds.put(R.id.contentActus, 5);
    }

    public ActusItemBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.OoooOOo(dataBindingComponent, root, 6, INCLUDES, viewsWithIds));
    }

    // The views are mapped once and handed to the binding's fields
    private ActusItemBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not index order: content is bindings[5] and date
        // is bindings[4].
        super(dataBindingComponent, root, 1, (ConstraintLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[4], (ContentViewBinding) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        // All bits set until OoooOO0() below replaces them with 2.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) this.rootLayout).setTag(null);
        ViewDataBinding contentViewBinding = (ContentViewBinding) this.headerCan;
        if (contentViewBinding != null) {
            // Links the include back to this binding; skipped when there is no header.
            contentViewBinding.OooO00o_12 = this;
        }
        // Lets this binding be looked up from the root view.
        root.setTag(R.id.dataBinding, this);
        OoooOO0();
    }
}
