/*
 * Bridges ViewPager2 page callbacks to a PageChangeHelper; only scrolling is overridden, so other
 * page events reach nothing.
 */
package com.wellevex.mymattel;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeForwarder extends ViewPager2.OnPageChangeCallback {

    public final PageChangeHelper helper;

    public PageChangeForwarder(PageChangeHelper pageChangeHelper) {
        this.helper = pageChangeHelper;
    }

    // forwards the scroll position and offset to the helper
    @Override
    public void onPageScrolled(int i, float f, int i2) {
        // The pixel offset i2 is not passed on.
        this.helper.onPageScrolled(i, f);
    }
}
