/*
 * Binds a search screen's views and fills in localized text. The constructor maps the views into a
 * 10-slot array, hands them to the base, clears their tags, registers itself on the root and marks
 * everything dirty. executeBindings then sets the two button labels and the search hint when bit 1
 * is pending. No variables or observable fields are handled.
 */
package com.wellevex.mymattel;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class SearchLayoutBinding extends BaseBinding {
    /**
     * Slots 4 to 9 are looked up by view id; slots 0 to 3 are not listed here.
     */
    public static final SparseIntArray idToIndex;
    /**
     * Starts with every bit set. invalidateAll narrows it to 1, which is the only bit
     * executeBindings checks.
     */
    public long pendingDirtyFlags = -1;

    static {
        SparseIntArray ids = new SparseIntArray();
        idToIndex = ids;
        ids.put(R.id.view2, 4);
        ids.put(R.id.text_info, 5);
        ids.put(R.id.separate_view, 6);
        ids.put(R.id.search_container, 7);
        ids.put(R.id.recycler, 8);
        ids.put(R.id.progressLoading, 9);
    }

    public SearchLayoutBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, idToIndex));
    }

    private SearchLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (MaterialButton) bindings[2], (MaterialButton) bindings[3], (ProgressBar) bindings[9], (RecyclerView) bindings[8], (ConstraintLayout) bindings[0], (SearchView) bindings[1], (MaterialCardView) bindings[7], (View) bindings[6], (TextView) bindings[5], (View) bindings[4]);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.rootLayout.setTag(null);
        this.searchView.setTag(null);
        // Storing the binding on the root view lets the data binding library find it from that
        // view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are taken and cleared under the lock, so an invalidateAll that runs during
            // binding keeps its bit for the next pass.
            dirtyFlags = this.pendingDirtyFlags;
            this.pendingDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            StringProvider.setLocalizedText(this.cancelButton, R.string.annuler);
            StringProvider.setLocalizedText(this.confirmButton, R.string.valider);
            SearchView searchView = this.searchView;
            StringProvider.Companion companion = StringProvider.Companion;
            Context context = searchView.getContext();
            searchView.setQueryHint(companion.getHtmlString(context, R.string.recherche));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingDirtyFlags = 1;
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
