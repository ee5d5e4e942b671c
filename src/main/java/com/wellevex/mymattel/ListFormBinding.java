/*
 * Data-binding holder that keeps typed references to the views of one inflated layout, so callers
 * reach them without view lookups. The binding component, root view and int are passed unchanged
 * to ViewDataBinding, and each stored field is final and set once in the constructor.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ListFormBinding extends ViewDataBinding {
    public final MaterialButton tertiaryButton;
    public final ConstraintLayout contentRemoveFile;
    public final EditText editMessage;
    public final RecyclerView listChat;
    public final ProgressBar progress;
    public final ProgressBar progressSend;
    /**
     * A nested binding for an included layout, not a plain view, so the retry layout's own views
     * are reached through this object.
     */
    public final ButtonLayoutBinding retryLayout;
    public final MaterialButton btnJoinFile;
    public final MaterialButton btnSend;
    /**
     * Always 0, assigned once in the static block.
     */
    public static final int UNSET;

    static {
        UNSET = 0;
    }

    /**
     * Arguments are matched by position: the three MaterialButtons become btnJoinFile, btnSend and
     * tertiaryButton in order. The first ProgressBar becomes progress and the second progressSend,
     * so swapping arguments swaps views without any error.
     */
    public ListFormBinding(Object obj, View view, int i, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, ConstraintLayout constraintLayout, EditText editText, ConstraintLayout constraintLayout2, View view2, RecyclerView recyclerView, ProgressBar progressBar, ProgressBar progressBar2, ButtonLayoutBinding buttonLayoutBinding) {
        super(obj, view, i);
        this.btnJoinFile = materialButton;
        this.btnSend = materialButton2;
        this.tertiaryButton = materialButton3;
        this.contentRemoveFile = constraintLayout;
        this.editMessage = editText;
        this.listChat = recyclerView;
        this.progress = progressBar;
        this.progressSend = progressBar2;
        this.retryLayout = buttonLayoutBinding;
    }
}
