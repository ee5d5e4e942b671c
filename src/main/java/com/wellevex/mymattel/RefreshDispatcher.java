/*
 * One pull-to-refresh listener class serves three fragment types. The constructor stores the
 * fragment as a plain Object, and onRefresh casts it back according to classId. Each branch first
 * stops the swipe spinner and then asks its fragment to reload.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

// Pull-to-refresh handler shared by several fragments; classId selects the fragment.
public final class RefreshDispatcher implements SwipeRefreshLayout.OnRefreshListener {
    public final int classId;
    public final Object target;

    public RefreshDispatcher(BaseFragment7 fragmentBaseFragment10, int i) {
        this.classId = i;
        this.target = fragmentBaseFragment10;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // classId must match the type of the fragment given to the constructor, or the cast throws
        // ClassCastException. Any value other than 0 or 1 falls to ServiceFragment.
        switch (this.classId) {
            case 0:
                BookingLinesFragment bookingLinesFragment = (BookingLinesFragment) this.target;
                int i = BookingLinesFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(bookingLinesFragment, "this$0");
                // The spinner is stopped right away, before the reload is requested.
                bookingLinesFragment.getBinding().swipe.setRefreshing(false);
                // Clears the booked lines and the search text before sending the intent, so the
                // reload starts from an empty list and an empty filter.
                bookingLinesFragment.getBookedLines().clear();
                ((ContentSearchBinding) bookingLinesFragment.getBinding().contentSearch).searchInput.setText("");
                bookingLinesFragment.sendIntent(Operand.NoOperand.INSTANCE);
                return;
            case 1:
                CallHistoricFragment callHistoricFragment = (CallHistoricFragment) this.target;
                int i2 = CallHistoricFragment.ZERO;
                Intrinsics.checkNotNullParameter(callHistoricFragment, "this$0");
                callHistoricFragment.getBinding().swipe.setRefreshing(false);
                callHistoricFragment.sendIntent(CalendarState.NoneSelected.INSTANCE);
                return;
            default:
                ServiceFragment serviceFragment = (ServiceFragment) this.target;
                int i3 = ServiceFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(serviceFragment, "this$0");
                // ServiceFragment's binding names its spinner swipeRefresh, not swipe.
                serviceFragment.getBinding().swipeRefresh.setRefreshing(false);
                serviceFragment.dispatchServiceType();
                return;
        }
    }
}
