/*
 * Keeps the list sheet's views in final fields that the constructor sets once. It inflates
 * bottom_sheet_list with no parent and no binding component.
 */
package com.wellevex.mymattel;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of bottom_sheet_list: a title, a search field over a list, and cancel and confirm
 * buttons. The progress bar, search card and separators are accepted but not kept.
 */
public abstract class BaseBinding extends ViewDataBinding {
    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;
    public final RecyclerView contactList;
    public final ConstraintLayout rootLayout;
    public final SearchView searchView;
    public final TextView title;

    /**
     * The parameters follow the layout's view order, and the dropped views sit between the kept
     * ones. When the layout changes, the order here must change with it.
     */
    public BaseBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialButton cancelButton, MaterialButton confirmButton, ProgressBar progressLoading,
            RecyclerView contactList, ConstraintLayout rootLayout, SearchView searchView,
            MaterialCardView searchContainer, View separateView, TextView title, View topView) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.contactList = contactList;
        this.rootLayout = rootLayout;
        this.searchView = searchView;
        this.title = title;
    }

    /**
     * There is no parent and attachToParent is false, so the caller must add the returned
     * binding's root to a window or container itself. The binding type comes from
     * inflateInternal's generic return.
     */
    public static BaseBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_list, null, false, null);
    }
}
