package com.wellevex.mymattel.presentation.fragment.home.update_profile;

import com.wellevex.mymattel.Function0;
import com.wellevex.mymattel.UnitValue;
import com.wellevex.mymattel.Lambda;

/**
 * Zero-argument callback that calls getCities on the captured view model each time it is invoked.
 */
public final class LoadCitiesTask extends Lambda implements Function0 {
    public final UpdateProfileViewModel viewModel;

    public LoadCitiesTask(UpdateProfileViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        this.viewModel.getCities();
        return UnitValue.INSTANCE;
    }
}
