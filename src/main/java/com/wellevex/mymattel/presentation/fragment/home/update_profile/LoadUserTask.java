/*
 * Deferred action that, when invoked, calls getUser on the captured profile view model and returns
 * Unit, so it can be passed wherever a no-argument Kotlin function is expected.
 */
package com.wellevex.mymattel.presentation.fragment.home.update_profile;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class LoadUserTask extends Lambda<Unit> implements Function0<Unit> {
    public final UpdateProfileViewModel viewModel;

    public LoadUserTask(UpdateProfileViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke() {
        this.viewModel.getUser();
        return Unit.INSTANCE;
    }
}
