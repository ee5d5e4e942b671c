/*
 * Binds a product screen layout with 26 view slots. Two of the slots are included layouts:
 * layout_retry under the root and layout_search under the ConstraintLayout at slot 2. The other
 * slots come from tags or from the ids in sViewsWithIds. There are no variables, and the only
 * expressions set three localized texts. A dirty-flag word guarded by the instance lock records
 * pending work. executeBindings applies the texts when bit 4 is set and then runs both included
 * bindings. hasPendingBindings and invalidateAll also take both included bindings into account, so
 * the three bindings stay in step.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class ProductsBinding extends HomeScreenBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public ProductsBinding(final DataBindingComponent bindingComponent, final View view) {
        // mapBindings fills an array of 26 views in which each slot index matches the casts below.
        // Slots 5 and 6 hold the included bindings, and slots 7 to 25 hold the id-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 26, sIncludes, sViewsWithIds));
    }

    private ProductsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 2
            , (ImageView) bindings[17]
            , (ImageView) bindings[18]
            , (NestedScrollView) bindings[14]
            , (RelativeLayout) bindings[20]
            , (DotsIndicator) bindings[19]
            , (ImageView) bindings[12]
            , (RecyclerView) bindings[21]
            , (MaterialButton) bindings[1]
            , (MaterialCardView) bindings[7]
            , (ViewPager2) bindings[16]
            , (ProgressBar) bindings[24]
            , (ProgressBar) bindings[23]
            , (ProgressBar) bindings[25]
            , (ButtonLayoutBinding) bindings[5]
            , (TextView) bindings[22]
            , (ContentSearchBinding) bindings[6]
            , (ConstraintLayout) bindings[8]
            , (SwipeRefreshLayout) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (View) bindings[9]);
        // These views were found by their tags during mapping, and each tag is cleared once the
        // view is held.
        buttonPrimary.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        ViewDataBinding cardBinding = retryLayout;
        if (cardBinding != null) {
            // The retry layout, from slot 5, becomes a child binding so that its rebinds follow
            // this binding.
            setContainedBinding(cardBinding);
        }
        ViewDataBinding headerBinding = includedHeader;
        if (headerBinding != null) {
            // The search layout from slot 6 is registered the same way.
            setContainedBinding(headerBinding);
        }
        textView2.setTag(null);
        textView4.setTag(null);
        view.setTag(com.wellevex.mymattel.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        // Each setIncludes call names the parent slot (0 or 2), the layout and the slot where that
        // layout's binding goes (5 or 6).
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, new String[] {"layout_retry"}, new int[] {5}, new int[] {com.wellevex.mymattel.R.layout.layout_retry});
        sIncludes.setIncludes(2, new String[] {"layout_search"}, new int[] {6}, new int[] {com.wellevex.mymattel.R.layout.layout_search});

        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot. Changing a number here means changing the matching cast in
        // the private constructor.
        sViewsWithIds.put(com.wellevex.mymattel.R.id.materialCardView2, 7);
        sViewsWithIds.put(com.wellevex.mymattel.R.id.spinnerLineNumber, 8);
        sViewsWithIds.put(com.wellevex.mymattel.R.id.view, 9);
        sViewsWithIds.put(com.wellevex.mymattel.R.id.txtNumberOffer, 10);
        sViewsWithIds.put(com.wellevex.mymattel.R.id.txtNumber, 11);
        sViewsWithIds.put(com.wellevex.mymattel.R.id.img, 12);
        sViewsWithIds.put(com.wellevex.mymattel.R.id.swipe, 13);
        sViewsWithIds.put(com.wellevex.mymattel.R.id.content, 14);
        sViewsWithIds.put(com.wellevex.mymattel.R.id.textViewType, 15);
        sViewsWithIds.put(com.wellevex.mymattel.R.id.pagerParentProduct, 16);
        sViewsWithIds.put(com.wellevex.mymattel.R.id.btnMovePagerRight, 17);
        sViewsWithIds.put(com.wellevex.mymattel.R.id.btnMovePagerLeft, 18);
        sViewsWithIds.put(com.wellevex.mymattel.R.id.dots_indicator, 19);
        sViewsWithIds.put(com.wellevex.mymattel.R.id.contentList, 20);
        sViewsWithIds.put(com.wellevex.mymattel.R.id.listProducts, 21);
        sViewsWithIds.put(com.wellevex.mymattel.R.id.retry_message, 22);
        sViewsWithIds.put(com.wellevex.mymattel.R.id.progressProducts, 23);
        sViewsWithIds.put(com.wellevex.mymattel.R.id.progress, 24);
        sViewsWithIds.put(com.wellevex.mymattel.R.id.progressProductsPagination, 25);
    }

    /**
     * Starts with every bit set, which includes bit 4, so the first executeBindings applies the
     * texts even before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared in one locked step. Invalidations that arrive while
            // bindings run set fresh bits and are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Static texts are only set on a full invalidation
        if ((dirtyFlags & 4L) != 0L) {
            StringProvider.setLocalizedText(buttonPrimary, com.wellevex.mymattel.R.string.line_principal);
            StringProvider.setLocalizedText(textView2, com.wellevex.mymattel.R.string.buy_offres);
            StringProvider.setLocalizedText(textView4, com.wellevex.mymattel.R.string.typeOffre);
        }
        // The included bindings run after this binding's own texts, in the order retry, then
        // search.
        executeBindingsOn(retryLayout);
        executeBindingsOn(includedHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Any dirty child counts as pending, even when this binding's own flags are clear.
        if (retryLayout.hasPendingBindings()) {
            return true;
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the word to exactly 4 selects the text branch in executeBindings.
            mDirtyFlags = 4L;
        }
        retryLayout.invalidateAll();
        // Both children are invalidated before requestRebind, so the one scheduled pass rebuilds
        // all three bindings.
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
