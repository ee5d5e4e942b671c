package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class QuestionCardBinding extends CardItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.wellevex.mymattel.R.id.questionCard, 1);
        sViewsWithIds.put(com.wellevex.mymattel.R.id.txtQuestion, 2);
        sViewsWithIds.put(com.wellevex.mymattel.R.id.btnQuestion, 3);
        sViewsWithIds.put(com.wellevex.mymattel.R.id.txtResponse, 4);
    }

    public QuestionCardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 5 slots: index 0 is the root layout, and 1 to 4 follow the ids in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private QuestionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in the order btnQuestion, questionCard, txtQuestion,
        // txtResponse, which is not index order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (MaterialCardView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.wellevex.mymattel.R.id.dataBinding, this);
        // Marks bindings pending so the first check after construction reports work.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag used; hasPendingBindings reports pending until executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Non-zero while bindings are pending.
    public long mDirtyFlags = -1L;
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
