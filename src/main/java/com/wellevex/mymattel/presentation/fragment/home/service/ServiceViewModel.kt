/*
 * Holds the state of the service screen and turns user intents into repository calls.
 * intentToAction builds a ServiceAction from the intent plus the current selection and number, and
 * handleAction decides whether to start a request. Each request is collected by its own collector,
 * which fills services or callOptions and sets mSate. The mutable fields are shared with those
 * collectors, so selectService, selectedOption and number must be set before an enable or disable
 * intent, and permitted must be set before a load.
 */
package com.wellevex.mymattel.presentation.fragment.home.service

import android.content.Context
import com.wellevex.mymattel.BaseViewModel
import com.wellevex.mymattel.R
import com.wellevex.mymattel.ServiceAction
import com.wellevex.mymattel.ServiceIntent
import com.wellevex.mymattel.ServiceRepository
import com.wellevex.mymattel.StringProvider
import com.wellevex.mymattel.TokenRefresher
import com.wellevex.mymattel.ViewState4
import com.wellevex.mymattel.data.dto.ServiceTypes
import com.wellevex.mymattel.domain.model.CallOption
import com.wellevex.mymattel.domain.model.DisableService
import com.wellevex.mymattel.domain.model.EnableDisableServices
import com.wellevex.mymattel.domain.model.EnableService
import com.wellevex.mymattel.domain.model.EnableServiceOther
import com.wellevex.mymattel.domain.model.Service

class ServiceViewModel(
    val repository: ServiceRepository,
    val confRepo: TokenRefresher, val context: Context
) : BaseViewModel<ServiceIntent, ServiceAction, ViewState4>() {
    /**
     * Filled by ServicesCollector, and cleared here before each load or when permission is
     * missing.
     */
    val services = arrayListOf<Service>()
    /**
     * Filled by CallOptionsCollector; once it is non-empty it acts as a cache, so later
     * call-options intents skip the request.
     */
    val callOptions = arrayListOf<CallOption>()
    var selectedOption: CallOption? = null
    var selectService: Service? = null
    /**
     * Phone number sent with every load and enable or disable request, and also inserted into the
     * permission message.
     */
    var number = ""
    var permitted = false

    override fun intentToAction(intent: ServiceIntent): ServiceAction {
        return when (intent) {
            ServiceIntent.ForwardingIntent -> ServiceAction.LoadServicesAction(ServiceTypes.Forwarding)
            ServiceIntent.SosIntent -> ServiceAction.LoadServicesAction(ServiceTypes.Sos)
            ServiceIntent.CallOptionsIntent -> ServiceAction.LoadCallOptionsAction
            // A missing selection falls back to id 0, so an EnableIntent with no chosen option
            // sends EnableService(serviceId, number, 0).
            ServiceIntent.DisableIntent -> ServiceAction.EnableServicesAction(
                DisableService(
                    selectService?.id ?: 0, number
                )
            )
            ServiceIntent.EnableIntent -> ServiceAction.EnableServicesAction(
                EnableService(
                    selectService?.id ?: 0, number, selectedOption?.id ?: 0
                )
            )
            is ServiceIntent.EnableOtherIntent -> ServiceAction.EnableServicesAction(
                EnableServiceOther(
                    selectService?.id ?: 0, number, intent.optionId
                )
            )
        }
    }


    override fun handleAction(action: ServiceAction) {
        when (action) {
            is ServiceAction.LoadServicesAction -> {
                // Without permission no request is made, the list is emptied, and a retry state
                // with no task is shown.
                if (permitted) {
                    loadServices(action.types)
                } else {
                    services.clear()
                    mSate.value = ViewState4.ErrorWithRetryState(
                            StringProvider.getPlainString(
                                context, R.string.txt_permission, number
                            ), null
                        )
                }
            }
            ServiceAction.LoadCallOptionsAction -> {
                if (callOptions.isEmpty()) {
                    loadCallOptions()
                } else {
                    mSate.value = ViewState4.DoneState.INSTANCE
                }
            }
            is ServiceAction.EnableServicesAction -> enableServices(action.enableDisableServices)
        }
    }

    fun enableServices(enableDisableServices: EnableDisableServices) {
        launchOnUI {
            repository.enableService(enableDisableServices).collect(
                EnableResultCollector(this@ServiceViewModel, enableDisableServices)
            )
        }
    }

    private fun loadCallOptions() {
        launchOnUI {
            confRepo.getCallOptions().collect(CallOptionsCollector(this@ServiceViewModel))
        }
    }

    /**
     * Services is cleared before the request is launched, so entries from an earlier type do not
     * stay while the new one runs.
     */
    fun loadServices(types: ServiceTypes) {
        services.clear()
        launchOnUI {
            repository.loadServices(
                number,
                types
            ).collect(ServicesCollector(this@ServiceViewModel, types))
        }
    }
}
