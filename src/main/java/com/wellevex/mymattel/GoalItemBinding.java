package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with four slots: the root at 0 and three tagged views at 1–3.
 */
public class GoalItemBinding extends DataBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_goal, 1);
        sViewsWithIds.put(R.id.player_goal_2, 3);
        sViewsWithIds.put(R.id.time_goal_2, 2);
    }
    /**
     * -1 sets every bit, so the binding stays dirty until Oooo sets this to zero.
     */
    public long dirtyFlags = -1;

    public GoalItemBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private GoalItemBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty with flag 1 before the first OoooOoO call.
        OoooOO0();
    }

    @Override
    public void Oooo() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean OoooO0O() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void OoooOO0() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        OoooOoO();
    }
}
