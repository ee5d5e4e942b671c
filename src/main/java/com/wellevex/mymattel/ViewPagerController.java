/*
 * Exposes a ViewPager2 to a page indicator through the PagerHost interface: item count and
 * emptiness come from the pager's adapter, with a missing adapter counting as zero items, and page
 * selection goes straight to the pager. addPageChangeListener wraps the helper in a
 * PageChangeForwarder and keeps it in pageChangeListener, so removePageChangeListener can take
 * that same object back out.
 */
package com.wellevex.mymattel;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerController implements PageIndicator.PagerHost {

    /**
     * Holds only the latest forwarder added, which is the one removePageChangeListener removes; it
     * stays null until the first add.
     */
    public ViewPager2.OnPageChangeCallback pageChangeListener;

    public final ViewPager2 viewPager;

    public ViewPagerController(ViewPager2 viewPager2) {
        this.viewPager = viewPager2;
    }

    @Override
    public void addPageChangeListener(PageChangeHelper pageChangeHelper) {
        ParameterChecks.checkNotNull(pageChangeHelper, "onPageChangeListenerHelper");
        PageChangeForwarder pageChangeForwarder = new PageChangeForwarder(pageChangeHelper);
        this.pageChangeListener = pageChangeForwarder;
        // registered directly in the pager's list of external page change callbacks
        this.viewPager.OooO00o_6.OooO00o.add(pageChangeForwarder);
    }

    @Override
    public int getCount() {
        RecyclerView.Adapter adapter = this.viewPager.getAdapter();
        if (adapter != null) {
            return adapter.getItemCount();
        }
        return 0;
    }

    @Override
    public int getCurrentItem() {
        return this.viewPager.getCurrentItem();
    }

    @Override
    public boolean hasItems() {
        RecyclerView.Adapter adapter = this.viewPager.getAdapter();
        return (adapter != null ? adapter.getItemCount() : 0) > 0;
    }

    @Override
    public void removePageChangeListener() {
        ViewPager2.OnPageChangeCallback callback = this.pageChangeListener;
        if (callback != null) {
            this.viewPager.OooO00o_6.OooO00o.remove(callback);
        }
    }

    @Override
    public void setCurrentItem(int i, boolean z) {
        this.viewPager.OooO0OO(i, z);
    }
}
