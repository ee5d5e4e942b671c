/*
 * Shows a bottom sheet that lists items and lets the user search them and pick one, reporting back
 * through a SpinnerBottomSheetListener. onViewCreated copies data into filteredItems, finds the
 * preselected item's position, builds the adapter over filteredItems and wires search by
 * searchMode. Mode 1 hides the search box, mode 2 filters locally, and mode 3 hands queries and
 * page requests to the listener. Confirming reports only a changed selection, and both buttons
 * then dismiss. Views are looked up through an id cache that is emptied when the view is
 * destroyed.
 */
package com.wellevex.mymattel;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SearchSpinnerBottomSheet<T, K, L> extends TransparentBottomSheetDialog {
    public final String title;
    /**
     * Stored by reference, not copied, so changes the caller makes show up the next time the view
     * is created or filtered.
     */
    public final ArrayList<T> data;
    /**
     * Maps an item to the text that is searched. When it is null or returns null,
     * String.valueOf(item) is searched instead.
     */
    public final Function1<T, K> keySelector;
    /**
     * Used only to locate selectedItem in the list. When it is null, or gives a null key, plain
     * equality is used.
     */
    public final Function1<T, L> compareSelector;
    /**
     * Other values show the search box but install no query listener.
     */
    public int searchMode;
    public final SpinnerBottomSheetListener<T> listener;
    /**
     * Starts at 1 and is pre-incremented before onLoadMore, so the first scroll to the end asks
     * for page 2. Each new remote query resets it to 1.
     */
    public int page;
    /**
     * An index into filteredItems, or -1 when nothing is selected or the item was not found.
     */
    public int selectedPosition;
    public T selectedItem;
    public final ArrayList<T> filteredItems;
    /**
     * The text seen by the last onQueryTextChange; mode 3 uses it to notice when the box has been
     * cleared.
     */
    public String currentQuery;
    /**
     * Assigned in onViewCreated. Any method that reaches it earlier throws
     * UninitializedPropertyAccessException through Intrinsics.
     */
    public SearchSpinnerAdapter<T, K> adapter;
    /**
     * Cleared in onDestroyView, so a recreated view is not served views from the old hierarchy.
     */
    public Map<Integer, View> viewCache3;

    public void clearViewCache() {
        viewCache3.clear();
    }

    {
        viewCache3 = new LinkedHashMap<>();
    }

    /**
     * Returns null when there is no root view or the id is absent. Misses are not cached, so a
     * later call looks again. Callers here cast and use the result directly, so every id they pass
     * must exist in the layout.
     */
    public View findCachedView(int id) {
        View view = this.viewCache3.get(id);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            if (view == null) {
                return null;
            }

            this.viewCache3.put(id, view);
        }

        return view;
    }

    public SearchSpinnerBottomSheet(String title,
                                    ArrayList<T> data,
                                    Function1<T, K> keySelector,
                                    Function1<T, L> comparator,
                                    T selectedItem,
                                    int searchMode,
                                    SpinnerBottomSheetListener<T> spinnerBottomSheetListener) {
        super();
        this.title = title;
        this.data = data;
        this.keySelector = keySelector;
        this.compareSelector = comparator;
        this.selectedItem = selectedItem;
        this.searchMode = searchMode;
        this.listener = spinnerBottomSheetListener;
        this.page = 1;
        this.selectedPosition = -1;
        // Begins as a separate copy of data and is refilled from data in onViewCreated.
        this.filteredItems = new ArrayList<>(data);
        this.currentQuery = "";
    }

    /**
     * Rebuilds filteredItems from data with a case-insensitive substring match against the current
     * query, keeping data order. An empty query keeps every item.
     */
    public final void filterItems() {
        this.filteredItems.clear();
        Collection<T> matches = new ArrayList<>();
        for (T item : this.data) {
            CharSequence query = ((SearchView) this.findCachedView(R.id.search)).getQuery();
            boolean matched = true;
            if (query.length() != 0) {
                Object key = null;
                if (this.keySelector != null) {
                    key = this.keySelector.invoke(item);
                }

                String text;
                // Example: without a keySelector the text comes from String.valueOf(item), so the
                // query "an" matches both "Banana" and "ANT".
                if (key == null || (text = key.toString()) == null) {
                    text = String.valueOf(item);
                }

                matched = StringsKt.contains(text, ((SearchView) this.findCachedView(R.id.search)).getQuery(), true);
            }
            if (matched) {
                matches.add(item);
            }
        }
        this.filteredItems.addAll(matches);
        RecyclerView.Adapter baseAdapter = this.adapter;
        if (baseAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        baseAdapter.notifyDataSetChanged();
    }

    /**
     * Forgets both the sheet's and the adapter's remembered selection, then refreshes the adapter.
     */
    public final void resetSelection(T selectedItem) {
        this.selectedItem = null;
        SearchSpinnerAdapter<T, K> currentAdapter = this.adapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        currentAdapter.initialSelection = null;
        RecyclerView.Adapter baseAdapter = this.adapter;
        if (baseAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        baseAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        switch (view.getId()) {
            case R.id.btn_valider:
                T previous = this.selectedItem;
                SearchSpinnerAdapter<T, K> currentAdapter = this.adapter;
                if (currentAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                }

                // Compared with Intrinsics.areEqual, which accepts nulls on either side; an
                // unchanged selection only dismisses.
                if (!Intrinsics.areEqual(previous, currentAdapter.currentSelection)) {
                    currentAdapter = this.adapter;
                    if (currentAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    }

                    this.selectedItem = (T) currentAdapter.currentSelection;
                    // indexOf gives -1 when the chosen item is not in the current filtered list.
                    this.selectedPosition = this.filteredItems.indexOf(this.selectedItem);
                    // requireNonNull throws instead of passing a null selection to onItemSelected.
                    this.listener.onItemSelected((T) Objects.requireNonNull(this.selectedItem), this.selectedPosition);
                }
                // Falls through: confirming also dismisses the sheet.
            case R.id.btn_cancel:
                this.dismiss();
            default:
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // Reached on every dismissal, including the one that follows a confirmed selection.
        this.listener.onCancelled();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ConstraintLayout root = (ConstraintLayout) BaseBinding.inflate(inflater).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater).root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((SearchView) this.findCachedView(R.id.search)).setFocusable(false);
        ((SearchView) this.findCachedView(R.id.search)).setIconified(false);
        ((SearchView) this.findCachedView(R.id.search)).clearFocus();
        ((TextView) this.findCachedView(R.id.text_info)).setText(title);
        // Each showing lists the data as it is now: its owner may have refilled it since.
        this.filteredItems.clear();
        this.filteredItems.addAll(this.data);
        // For each item, compareSelector keys are compared when the item's key is non-null, and
        // the items themselves otherwise. Example: a match on the third item gives position 2, and
        // no match gives -1.
        if (this.selectedItem != null) {
            int position = 0;
            boolean found = false;
            Iterator<T> iterator = this.filteredItems.iterator();

            while (iterator.hasNext()) {
                T item = iterator.next();
                Object itemKey;
                if (this.compareSelector != null) {
                    itemKey = this.compareSelector.invoke(item);
                } else {
                    itemKey = null;
                }

                Object selectedKey;
                if (this.compareSelector != null) {
                    Intrinsics.checkNotNull(this.selectedItem);
                    selectedKey = this.compareSelector.invoke(this.selectedItem);
                } else {
                    selectedKey = null;
                }

                if (itemKey != null) {
                    if (Intrinsics.areEqual(itemKey, selectedKey)) {
                        found = true;
                        break;
                    }
                } else if (Intrinsics.areEqual(this.selectedItem, item)) {
                    found = true;
                    break;
                }

                ++position;
            }

            if (!found) {
                position = -1;
            }

            this.selectedPosition = position;
        }

        // Built over filteredItems, with selectedItem as its initial selection.
        this.adapter = new SearchSpinnerAdapter<>(this.requireContext(),
                this.filteredItems,
                this.keySelector,
                this.selectedItem);
        RecyclerView recycler = (RecyclerView) this.findCachedView(R.id.recycler);
        SearchSpinnerAdapter<T, K> currentAdapter = this.adapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        recycler.setAdapter(currentAdapter);
        // Paged loading is only used in mode 3.
        if (this.searchMode == 3) {
            ((RecyclerView) this.findCachedView(R.id.recycler)).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView rv, int newState) {
                    // Fires once the list cannot scroll further down and has settled (state 0).
                    // progressLoading is shown here, and nothing in this class hides it again.
                    if (!rv.canScrollVertically(1) && newState == 0) {
                        SearchSpinnerBottomSheet.this.listener.onLoadMore(++SearchSpinnerBottomSheet.this.page);
                        ((ProgressBar) SearchSpinnerBottomSheet.this.findCachedView(R.id.progressLoading)).setVisibility(View.VISIBLE);
                    }

                }
            });
        }

        // Brings the preselected row into view, and is skipped when the position is -1.
        if (this.selectedPosition > -1) {
            ((RecyclerView) this.findCachedView(R.id.recycler)).scrollToPosition(this.selectedPosition);
        }

        // Case 0 is mode 1, and cases 1 and 2 are modes 2 and 3. Mode 4 and any other value
        // install nothing.
        switch (this.searchMode - 1) {
            case 0:
                ((MaterialCardView) this.findCachedView(R.id.search_container)).setVisibility(View.GONE);
                break;
            case 1:
            case 2:
                ((SearchView) this.findCachedView(R.id.search)).setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        // Mode 3 restarts paging at 1 and asks the listener to search, while other
                        // modes filter locally. Returning false leaves SearchView's own submit
                        // handling in place.
                        if (SearchSpinnerBottomSheet.this.searchMode == 3) {
                            SearchSpinnerBottomSheet.this.page = 1;
                            ((ProgressBar) SearchSpinnerBottomSheet.this.findCachedView(R.id.progressLoading)).setVisibility(View.VISIBLE);
                            SearchSpinnerBottomSheet.this.listener.onSearch(query == null ? "" : query);
                        } else {
                            SearchSpinnerBottomSheet.this.filterItems();
                        }

                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        // Mode 2 refilters on every keystroke. Mode 3 reacts only when the box
                        // goes from text to empty: for example, currentQuery "cat" and newText ""
                        // reset page to 1 and send onSearch("").
                        if (SearchSpinnerBottomSheet.this.searchMode == 2) {
                            SearchSpinnerBottomSheet.this.filterItems();
                        } else if (newText != null && newText.length() == 0 && SearchSpinnerBottomSheet.this.currentQuery.length() > 0) {
                            SearchSpinnerBottomSheet.this.page = 1;
                            ((ProgressBar) SearchSpinnerBottomSheet.this.findCachedView(R.id.progressLoading)).setVisibility(View.VISIBLE);
                            SearchSpinnerBottomSheet.this.listener.onSearch("");
                        }

                        // Recorded after the check, so the comparison above sees the previous
                        // text.
                        SearchSpinnerBottomSheet.this.currentQuery = newText == null ? "" : newText;
                        return false;
                    }
                });
                break;
            case 3:
        }

        ((MaterialButton) this.findCachedView(R.id.btn_valider)).setOnClickListener(this);
        ((MaterialButton) this.findCachedView(R.id.btn_cancel)).setOnClickListener(this);
    }

    /**
     * onSearch and onLoadMore are sent from the mode 3 paths, and the page given to onLoadMore
     * starts at 2.
     */
    public interface SpinnerBottomSheetListener<T> {
        void onCancelled();

        void onItemSelected(T item, int position);

        void onSearch(String query);

        void onLoadMore(int page);
    }

    public static final <T, K, L> SearchSpinnerBottomSheet
    newInstance(String title,
                ArrayList<T> data,
                Function1<T, K> keySelector,
                Function1<T, L> comparator,
                T selectedItem,
                int searchMode,
                SpinnerBottomSheetListener<T> spinnerBottomSheetListener) {
        // title, data and the listener must be non-null, and Intrinsics throws otherwise.
        // keySelector, comparator and selectedItem may be null.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(spinnerBottomSheetListener, "spinnerBottomSheetListener");
        return new SearchSpinnerBottomSheet<>(title,
                data,
                keySelector,
                comparator,
                selectedItem,
                searchMode,
                spinnerBottomSheetListener);
    }
}
