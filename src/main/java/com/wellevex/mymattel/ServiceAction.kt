package com.wellevex.mymattel

import com.wellevex.mymattel.data.dto.ServiceTypes
import com.wellevex.mymattel.domain.model.EnableDisableServices

/**
 * Actions of the services screen: load the services of a type, load the call forwarding options,
 * send an enable or disable request.
 */
sealed class ServiceAction : MviAction {
    class LoadServicesAction(val types: ServiceTypes) : ServiceAction()

    object LoadCallOptionsAction : ServiceAction()

    class EnableServicesAction(val enableDisableServices: EnableDisableServices) : ServiceAction()
}
