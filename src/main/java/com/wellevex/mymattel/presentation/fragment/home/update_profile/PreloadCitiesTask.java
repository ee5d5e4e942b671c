package com.wellevex.mymattel.presentation.fragment.home.update_profile;

import com.wellevex.mymattel.Function0;
import com.wellevex.mymattel.UnitValue;
import com.wellevex.mymattel.Lambda;

/**
 * Zero-argument callback; invoking it calls getCities on the captured view model.
 */
public final class PreloadCitiesTask extends Lambda implements Function0 {
    public final UpdateProfileViewModel viewModel;

    public PreloadCitiesTask(UpdateProfileViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        this.viewModel.getCities();
        return UnitValue.INSTANCE;
    }
}
