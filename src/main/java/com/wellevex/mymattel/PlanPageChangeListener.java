/*
 * Keeps the view model's plan selection in step with the visible pager page, then asks the
 * fragment to reload.
 */
package com.wellevex.mymattel;

import androidx.viewpager2.widget.ViewPager2;

import com.wellevex.mymattel.domain.model.LinePermission;
import com.wellevex.mymattel.presentation.activity.HomeActivity;

public final class PlanPageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final ForfaitFragment host;
    public final UiState9 adapter;

    public PlanPageChangeListener(ForfaitFragment host, UiState9 adapter) {
        this.host = host;
        this.adapter = adapter;
    }

    @Override
    public void onPageSelected(final int position) {

        // Clearing first leaves exactly one selected id, that of the page now shown.
        host.getViewModel().getSelectedPlanIds().clear();
        // adapter must be a UiState9.PlansLoaded and position a valid index into its plans, or the
        // cast or lookup throws.
        host.getViewModel().getSelectedPlanIds()
                .add(String.valueOf(((UiState9.PlansLoaded) adapter).plans.get(position).getId()));

        final LinePermission linePermissions = ((HomeActivity) host.requireActivity())
                .getLinePermission();
        // Missing permissions count as no offer service, so the reload is still sent, with false.
        final boolean offerService = linePermissions != null && linePermissions.getOfferService();
        final ForfaitIntent.Reload intent =
                new ForfaitIntent.Reload(offerService);

        host.sendIntent(intent);
    }
}
