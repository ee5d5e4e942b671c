/*
 * Swipe-to-refresh handler shared by three fragments: type picks the branch, and target holds the
 * fragment, cast to match. Each branch first stops the spinner, then sends the fragment an intent;
 * the home branch also refetches roulette data and reloads prayer data for the fragment's latitude
 * and longitude.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int type;
    /**
     * Stored as Object, so a type that does not match the fragment's class fails with
     * ClassCastException on refresh.
     */
    public final Object target;

    public RefreshListener(BaseFragment7 baseFragment10, int i) {
        this.type = i;
        this.target = baseFragment10;
    }

    @Override
    public final void onRefresh() {
        // type 0 is HomeFragment, 1 is RechargeHistoricFragment, and any other value is
        // TransfertHistoricFragment.
        switch (this.type) {
            case 0:
                HomeFragment homeFragment = (HomeFragment) this.target;
                Intrinsics.checkNotNullParameter(homeFragment, "");
                // Clears the indicator at once instead of waiting for the reload to finish.
                homeFragment.getBinding().refreshLayout.setRefreshing(false);
                homeFragment.sendIntent(ScreenIntent.RefreshRequested.INSTANCE);
                homeFragment.getRouletteViewModel().fetchData();
                homeFragment.getPrayerViewModel().load(homeFragment.getLatitude(), homeFragment.getLongitude());
                return;
            case 1:
                RechargeHistoricFragment rechargeFragment = (RechargeHistoricFragment) this.target;
                int i = RechargeHistoricFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(rechargeFragment, "");
                rechargeFragment.getBinding().swipe.setRefreshing(false);
                rechargeFragment.sendIntent(CalendarState.NoneSelected.INSTANCE);
                return;
            default:
                TransfertHistoricFragment transferFragment = (TransfertHistoricFragment) this.target;
                int i2 = TransfertHistoricFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(transferFragment, "");
                transferFragment.getBinding().swipe.setRefreshing(false);
                transferFragment.sendIntent(DetailActions.RefreshRequested.INSTANCE);
                return;
        }
    }
}
