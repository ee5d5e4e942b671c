package com.wellevex.mymattel

/**
 * Intents of the services screen: list the call forwarding or SOS services, load the call
 * forwarding options, disable the selected service, enable it with the selected option, or enable
 * it towards another number.
 */
sealed class ServiceIntent : MviIntent {
    object ForwardingIntent : ServiceIntent()

    object SosIntent : ServiceIntent()

    object CallOptionsIntent : ServiceIntent()

    object DisableIntent : ServiceIntent()

    object EnableIntent : ServiceIntent()

    class EnableOtherIntent(val optionId: String) : ServiceIntent()
}
