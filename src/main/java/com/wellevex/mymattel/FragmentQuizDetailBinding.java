/*
 * Binds the quiz question layout. The constructor maps the views into six slots, passes them to
 * the parent, clears the root and button tags, then calls invalidateAll, which sets dirty bit 1
 * and requests a rebind. When executeBindings runs, it takes and clears the flags under the lock
 * and, seeing bit 1, sets the button's localized text. This is the only binding in the layout, and
 * no variable or observed field marks it dirty again.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of a quiz question: its number, its text, the list of answers and the button to go on.
 */
public class FragmentQuizDetailBinding extends ListLayoutBinding {
    /**
     * Maps view ids to slots in the bindings array. The button's slot 1 has no entry here, because
     * mapBindings finds that view by its layout tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtCounter, 2);
        sViewsWithIds.put(R.id.txtQuestion, 3);
        sViewsWithIds.put(R.id.separator, 4);
        sViewsWithIds.put(R.id.listAnswers, 5);
    }

    /**
     * All bits start set; invalidateAll in the constructor narrows them to 1.
     */
    public long mDirtyFlags = -1L;

    public FragmentQuizDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root at 0, the button at 1 and the four table ids at 2 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in the static tables above.
    private FragmentQuizDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[1], (RecyclerView) bindings[5], (View) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The button carries a binding, so its layout tag is cleared here once mapBindings has
        // read it.
        this.button.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags in one locked step keeps any change made during the pass
        // for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 1L) != 0L) {
            // Runs on the first pass after each invalidateAll, which is the only place bit 1 is
            // set.
            StringProvider.setLocalizedText(this.button, R.string.valider);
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
        // No layout variable exists, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
