/*
 * Deferred action that, when invoked, asks the captured view model to load services for the
 * captured service types and returns the unit instance, so it fits wherever a no-argument function
 * is expected.
 */
package com.wellevex.mymattel.presentation.fragment.home.service;

import com.wellevex.mymattel.data.dto.ServiceTypes;
import com.wellevex.mymattel.UnitValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadServicesTask extends Lambda<UnitValue> implements Function0<UnitValue> {
    public final ServiceViewModel viewModel;
    public final ServiceTypes serviceTypes;

    public LoadServicesTask(ServiceViewModel viewModel, ServiceTypes serviceTypes) {
        super(0);
        this.viewModel = viewModel;
        this.serviceTypes = serviceTypes;
    }

    @Override
    public UnitValue invoke() {
        this.viewModel.loadServices(this.serviceTypes);
        return UnitValue.INSTANCE;
    }
}
