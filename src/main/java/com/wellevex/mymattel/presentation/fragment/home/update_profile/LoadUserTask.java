package com.wellevex.mymattel.presentation.fragment.home.update_profile;

import com.wellevex.mymattel.Function0;
import com.wellevex.mymattel.UnitValue;
import com.wellevex.mymattel.Lambda;

/**
 * Zero-argument callback that calls getUser on the captured view model each time it is invoked.
 */
public final class LoadUserTask extends Lambda implements Function0 {
    public final UpdateProfileViewModel viewModel;

    public LoadUserTask(UpdateProfileViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        this.viewModel.getUser();
        return UnitValue.INSTANCE;
    }
}
