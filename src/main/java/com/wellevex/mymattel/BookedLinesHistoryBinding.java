package com.wellevex.mymattel;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of the sheet listing the history of a booked line: the status title, the list of
 * changes, a progress bar, an empty-list text and the close button.
 */
public abstract class BookedLinesHistoryBinding extends ViewDataBinding {
    public final MaterialButton closeButton;
    public final RecyclerView recyclerView;
    public final TextView statusView;
    public final ProgressBar progress;
    public final TextView empty;

    public BookedLinesHistoryBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialButton closeButton,
            ConstraintLayout content,
            TextView empty,
            RecyclerView recyclerView,
            ProgressBar progress,
            View separateView,
            TextView statusView,
            View view2) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
        this.statusView = statusView;
        this.progress = progress;
        this.empty = empty;
    }
}
