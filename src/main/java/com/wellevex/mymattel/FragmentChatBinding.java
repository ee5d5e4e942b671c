/*
 * Concrete data binding for the support chat layout. The public constructor maps the root, the
 * included layout_retry and ten listed views into a 12-slot array. The private constructor hands
 * them by index to ListFormBinding. The layout binds nothing of its own, so executeBindings only
 * clears its flag and runs the retry layout's binding. hasPendingBindings and invalidateAll also
 * forward to that nested binding.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of the support chat: the list of messages, the file attached to the next message, the
 * message field with its send and attach buttons, and the included retry layout.
 */
public class FragmentChatBinding extends ListFormBinding {
    /**
     * Declares layout_retry as included under the root at slot 1, so its binding is created during
     * mapping and arrives as bindings[1].
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The ten listed ids take slots 2 to 11, after the root at 0 and the include at 1.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // 12 slots: the root, the include and the ten ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"layout_retry"}, new int[]{1},
                new int[]{R.layout.layout_retry});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listChat, 2);
        sViewsWithIds.put(R.id.contentRemoveFile, 3);
        sViewsWithIds.put(R.id.btnRemoveFile, 4);
        sViewsWithIds.put(R.id.separator, 5);
        sViewsWithIds.put(R.id.contentSend, 6);
        sViewsWithIds.put(R.id.btnJoinFile, 7);
        sViewsWithIds.put(R.id.editMessage, 8);
        sViewsWithIds.put(R.id.btnSend, 9);
        sViewsWithIds.put(R.id.progressSend, 10);
        sViewsWithIds.put(R.id.progress, 11);
    }

    /**
     * All bits start set; invalidateAll in the constructor narrows them to 2.
     */
    public long mDirtyFlags = -1L;

    public FragmentChatBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 12 matches sIncludes and covers the highest slot, 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in the static tables above.
    private FragmentChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count. The slots are cast in ListFormBinding's parameter order,
        // from slot 7 (the attach button) first to slot 1 (the retry binding) last.
        super(bindingComponent, root, 1, (MaterialButton) bindings[7], (MaterialButton) bindings[9], (MaterialButton) bindings[4], (ConstraintLayout) bindings[3], (EditText) bindings[8], (ConstraintLayout) bindings[6], (View) bindings[5], (RecyclerView) bindings[2], (ProgressBar) bindings[11], (ProgressBar) bindings[10], (ButtonLayoutBinding) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Ties the retry binding to this one as its container.
        setContainedBinding(this.retryLayout);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expression of this layout depends on the flags, so they are cleared without being
            // read.
            mDirtyFlags = 0L;
        }
        // The retry layout's pending bindings run on every pass.
        executeBindingsOn(this.retryLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending rebind in the retry layout makes the whole screen report pending work.
        if (this.retryLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true until the next executeBindings
            // clears it.
            mDirtyFlags = 2L;
        }
        // The retry layout is invalidated along with this binding, so both refresh on the same
        // pass.
        this.retryLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }
}
