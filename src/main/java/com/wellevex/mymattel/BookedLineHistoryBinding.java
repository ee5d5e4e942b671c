/*
 * Binds one BookedLineHistory to its item layout. The constructor maps the views, clears their
 * tags and marks everything dirty. setHistory sets a dirty bit and requests a rebind, and
 * executeBindings later reads and clears those bits to decide what to refresh. Bit value 1 means
 * the history changed, and bit value 2 means a full refresh that also sets the localized labels.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellevex.mymattel.domain.model.BookedLineHistory;

public class BookedLineHistoryBinding extends ItemBookedLineHistoryBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        // Only the separator is looked up by id, at slot 5 of the six-slot bindings array that the
        // constructor casts into views.
        sViewsWithIds.put(R.id.seperateur, 5);
    }

    public BookedLineHistoryBinding(DataBindingComponent dataBindingComponent, View view2) {
        this(dataBindingComponent, view2, ViewDataBinding.mapBindings(dataBindingComponent, view2, 6, null, sViewsWithIds));
    }

    private BookedLineHistoryBinding(DataBindingComponent dataBindingComponent, View view2, Object[] bindings) {
        super(dataBindingComponent, view2, 0, (View) bindings[5], (TextView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[1], (TextView) bindings[2]);
        // Starts with every bit set, and invalidateAll below then narrows it to the full-refresh
        // bit.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.dateLabel.setTag(null);
        this.dateText.setTag(null);
        this.statusLabel.setTag(null);
        this.titleText.setTag(null);
        view2.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        String title;
        long flags;
        String date = null;
        // The flags are read and cleared under the lock, so a setter that runs during this pass
        // marks its change for the next pass instead of losing it.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BookedLineHistory bookedLineHistory = super.bookedLineHistory;
        // Masking with 3 catches both bits. After invalidateAll the flags are 2, and 3 & 2 = 2, so
        // the labels and the history texts are both set. After setHistory alone the flags are 1,
        // so only the date and title are refreshed.
        long historyFlags = 3 & flags;
        if (historyFlags != 0) {
            if (bookedLineHistory != null) {
                date = bookedLineHistory.getDate();
                title = bookedLineHistory.getTitle();
            } else {
                title = null;
            }
        } else {
            title = null;
        }
        if ((flags & 2) != 0) {
            StringProvider.setLocalizedText(this.dateLabel, R.string.date);
            StringProvider.setLocalizedText(this.statusLabel, R.string.txtStatus);
        }
        if (historyFlags != 0) {
            StringProvider.setHtmlText(this.dateText, date);
            StringProvider.setHtmlText(this.titleText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setHistory(BookedLineHistory bookedLineHistory) {
        super.bookedLineHistory = bookedLineHistory;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, so the history can only be set through setHistory.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
