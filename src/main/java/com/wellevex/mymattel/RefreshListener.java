package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int type;
    public final Object target;

    public RefreshListener(BaseFragment10 baseFragment10, int i) {
        this.type = i;
        this.target = baseFragment10;
    }

    @Override
    public final void onRefresh() {
        switch (this.type) {
            case 0:
                HomeFragment homeFragment = (HomeFragment) this.target;
                int intValue = HomeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(homeFragment, "");
                homeFragment.getBinding().refreshLayout.setRefreshing(false);
                homeFragment.dispatchIntent(ScreenIntent.RefreshRequested.INSTANCE);
                homeFragment.getRouletteViewModel().fetchData();
                homeFragment.getPrayerViewModel().load(homeFragment.latitude, homeFragment.longitude);
                return;
            case 1:
                RechargeHistoricFragment rechargeFragment = (RechargeHistoricFragment) this.target;
                int i = RechargeHistoricFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(rechargeFragment, "");
                rechargeFragment.getBinding().swipeRefreshLayout.setRefreshing(false);
                rechargeFragment.dispatchIntent(CalendarState.NoneSelected.INSTANCE);
                return;
            default:
                TransfertHistoricFragment transferFragment = (TransfertHistoricFragment) this.target;
                int i2 = TransfertHistoricFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(transferFragment, "");
                transferFragment.getViewBinding().swipeRefreshLayout.setRefreshing(false);
                transferFragment.dispatchIntent(DetailActions.RefreshRequested.INSTANCE);
                return;
        }
    }
}
