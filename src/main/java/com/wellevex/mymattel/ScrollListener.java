/*
 * Runs on every scroll change of a fragment's scroll container and, once the bottom is reached,
 * asks the fragment to load the next product page. The constructor stores the fragment as an
 * Object, and onScrollChanged casts it by classId: 0 means ForfaitFragment and any other value
 * means LoyaltyPointsFragment. Both branches apply the same three tests. The bottom must be
 * reached, the current page must be below the last page, and the progress view must not be
 * visible. The branches differ only in the views and the intent they use.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

import com.wellevex.mymattel.domain.model.Pagination;
import com.wellevex.mymattel.domain.model.Product;

import kotlin.jvm.internal.Intrinsics;

// Scroll handler shared by several fragments; classId selects the fragment.
public final class ScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final int classId;
    public final Object target;

    public ScrollListener(Fragment fragment, int i) {
        this.classId = i;
        this.target = fragment;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        // visible becomes false only when the progress view is not shown, and a page request goes
        // out only in that case.
        boolean visible = true;
        switch (this.classId) {
            case 0:
                ForfaitFragment forfaitFragment = (ForfaitFragment) this.target;
                Intrinsics.checkNotNullParameter(forfaitFragment, "this$0");
                // The first child's bottom edge is the full content height. The container must
                // have a child, or this throws.
                int bottom = forfaitFragment.getBinding().content.getChildAt(0).getBottom();
                // The end is reached when childBottom <= scrollY + height. For example, a child
                // bottom of 2000, height 800 and scrollY 1200 gives 2000 <= 2000, which counts as
                // the end.
                int height = forfaitFragment.getBinding().content.getHeight();
                // At the bottom: request the next page if one remains and none is loading.
                if (bottom <= forfaitFragment.getBinding().content.getScrollY() + height) {
                    Pagination<Product> productPagination = forfaitFragment.getViewModel().getProductPagination();
                    Integer currentPage;
                    // A missing pagination or current page counts as page 1.
                    int intValue = (productPagination == null || (currentPage = productPagination.getCurrentPage()) == null) ? 1 : currentPage.intValue();
                    Pagination<Product> productPagination2 = forfaitFragment.getViewModel().getProductPagination();
                    Integer lastPage;
                    // A missing last page also counts as 1, so with no pagination the test is 1 <
                    // 1 and nothing loads. With current 2 and last 5 a load goes out. With current
                    // 5 and last 5 it stops.
                    if (intValue < ((productPagination2 == null || (lastPage = productPagination2.getLastPage()) == null) ? 1 : lastPage.intValue())) {
                        View view = forfaitFragment.getBinding().progressProductsPagination;
                        Intrinsics.checkNotNullExpressionValue(view, "binding.progressProductsPagination");
                        // 0 is View.VISIBLE. A visible progress bar means a page is already
                        // loading, so repeated scroll events while the user keeps scrolling send
                        // no duplicate requests.
                        if (view.getVisibility() != 0) {
                            visible = false;
                        }
                        if (!visible) {
                            forfaitFragment.sendIntent(ForfaitIntent.Load.INSTANCE);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // Same logic for LoyaltyPointsFragment. This branch is reached for every classId
                // except 0, so a wrong classId shows up here as a ClassCastException.
                LoyaltyPointsFragment loyaltyPointsFragment = (LoyaltyPointsFragment) this.target;
                Intrinsics.checkNotNullParameter(loyaltyPointsFragment, "this$0");
                int bottom2 = loyaltyPointsFragment.getBinding().content.getChildAt(0).getBottom();
                int height2 = loyaltyPointsFragment.getBinding().content.getHeight();
                if (bottom2 <= loyaltyPointsFragment.getBinding().content.getScrollY() + height2) {
                    Pagination<Product> productPagination3 = loyaltyPointsFragment.getViewModel().getProductPagination();
                    Integer currentPage2;
                    int intValue2 = (productPagination3 == null || (currentPage2 = productPagination3.getCurrentPage()) == null) ? 1 : currentPage2.intValue();
                    Pagination<Product> productPagination4 = loyaltyPointsFragment.getViewModel().getProductPagination();
                    Integer lastPage2;
                    if (intValue2 < ((productPagination4 == null || (lastPage2 = productPagination4.getLastPage()) == null) ? 1 : lastPage2.intValue())) {
                        // progressProducts is the in-flight indicator here. The guard only works
                        // if that view is visible while a page loads.
                        View view2 = loyaltyPointsFragment.getBinding().progressProducts;
                        Intrinsics.checkNotNullExpressionValue(view2, "binding.progressProducts");
                        if (view2.getVisibility() != 0) {
                            visible = false;
                        }
                        if (!visible) {
                            // The Loading event asks the fragment for its next page of products.
                            loyaltyPointsFragment.sendIntent(UiEvent.Loading.INSTANCE);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
