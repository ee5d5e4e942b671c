package com.wellevex.mymattel.presentation.fragment.home.service;

import com.wellevex.mymattel.data.dto.ServiceTypes;
import com.wellevex.mymattel.Function0;
import com.wellevex.mymattel.UnitValue;
import com.wellevex.mymattel.Lambda;

/**
 * Zero-argument callback that asks the view model to load services for the service types captured
 * at construction.
 */
public final class LoadServicesTask extends Lambda implements Function0 {
    public final ServiceViewModel viewModel;
    public final ServiceTypes serviceTypes;

    public LoadServicesTask(ServiceViewModel viewModel, ServiceTypes serviceTypes) {
        super(0);
        this.viewModel = viewModel;
        this.serviceTypes = serviceTypes;
    }

    @Override
    public Object invoke() {
        this.viewModel.loadServices(this.serviceTypes);
        return UnitValue.INSTANCE;
    }
}
