/*
 * Data binding for a goal item layout. The constructor maps the root's views into four slots,
 * hands the icon and two text views to the base class, tags the root with itself and marks itself
 * dirty. It declares no variables, so setVariable and onFieldChange always return false.
 * executeBindings only clears the dirty flags, and hasPendingBindings reports true until that
 * happens.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GoalItemBinding extends DataBindingBase {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root layout and is not
     * listed here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_goal, 1);
        sViewsWithIds.put(R.id.player_goal_2, 3);
        sViewsWithIds.put(R.id.time_goal_2, 2);
    }
    /**
     * -1 sets every bit, so the binding stays dirty until executeBindings sets this to zero.
     */
    public long dirtyFlags = -1;

    public GoalItemBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count of 4 covers the root plus the three ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private GoalItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base class in the order 1, 3, 2, so the player_goal_2 view is passed
        // before time_goal_2; changing an index binds the wrong view or fails the cast.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under the dataBinding tag lets DataBindingUtil return this instance
        // for the root view.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty with flag 1 before the first requestRebind call.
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
