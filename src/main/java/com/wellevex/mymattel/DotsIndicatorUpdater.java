/*
 * A Runnable whose run() branches on switchId. Value 0 resizes the owner indicator's dot list to
 * match its pager's count, restyles every dot and, when the pager has items, installs a new
 * page-change listener. Any other value only calls refresh() on the owner. Both branches work
 * directly on the shared DotsIndicatorView, reading its pager and changing its dots list in place.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import android.widget.ImageView;

import java.util.Iterator;

public final class DotsIndicatorUpdater implements Runnable {
    public final int switchId;
    public final DotsIndicatorView owner;

    public DotsIndicatorUpdater(DotsIndicatorView indicator, int i) {
        this.switchId = i;
        this.owner = indicator;
    }

    @Override
    public final void run() {
        int i;
        switch (this.switchId) {
            case 0:
                // Match the number of dots to the pager's item count, then restyle and reattach the listener.
                DotsIndicatorView indicator = this.owner;
                Intrinsics.checkNotNullParameter(indicator, "this$0");
                DotsIndicatorView.Pager pager = indicator.pager;
                uh2.Oooo00O(pager);
                // Example: 3 dots and 5 pages gives count 2, so addDot(0) and addDot(1) run, and
                // addDot receives the loop index. Equal counts skip both branches.
                if (indicator.dots.size() < pager.getCount()) {
                    int count = pager.getCount() - indicator.dots.size();
                    for (i = 0; i < count; i++) {
                        indicator.addDot(i);
                    }
                } else if (indicator.dots.size() > pager.getCount()) {
                    // Example: 6 dots and 4 pages gives size 2, so removeDot() is called twice.
                    int size = indicator.dots.size() - pager.getCount();
                    for (i = 0; i < size; i++) {
                        indicator.removeDot();
                    }
                }
                indicator.updateDots();
                // dotsSize is cast to int, which drops any fraction, before it is passed for each
                // dot.
                Iterator<ImageView> it = indicator.dots.iterator();
                while (it.hasNext()) {
                    l00.Oooo0oo(it.next(), (int) indicator.dotsSize);
                }
                DotsIndicatorView.Pager pager2 = indicator.pager;
                uh2.Oooo00O(pager2);
                // With no items the listener steps are skipped, but the resizing and restyling
                // above still happen.
                if (pager2.hasItems()) {
                    DotsIndicatorView.Pager pager3 = indicator.pager;
                    uh2.Oooo00O(pager3);
                    pager3.removePageChangeListener();
                    PageChangeListener listener = indicator.createPageChangeListener();
                    DotsIndicatorView.Pager pager4 = indicator.pager;
                    uh2.Oooo00O(pager4);
                    pager4.addPageChangeListener(listener);
                    DotsIndicatorView.Pager pager5 = indicator.pager;
                    uh2.Oooo00O(pager5);
                    // Passing the current item with a zero offset gives the new listener the
                    // present position at once instead of waiting for a scroll.
                    listener.onPageScrolled(pager5.getCurrentItem(), 0.0f);
                    return;
                }
                return;
            // Any switchId other than 0 lands here.
            default:
                DotsIndicatorView target = this.owner;
                Intrinsics.checkNotNullParameter(target, "$baseDotsIndicator");
                target.refresh();
                return;
        }
    }
}
