package com.wellevex.mymattel

import com.wellevex.mymattel.domain.model.RechargeLine

/**
 * States of the recharge-another-line form: a check runs (LoadingState) or passed (SuccessState),
 * field errors (MapState) or an error text (ErrorState), and the checked lines to pay (LinesState).
 */
sealed class ViewState3 : StateMarker {
    object LoadingState : ViewState3()

    object SuccessState : ViewState3()

    class MapState(val errors: HashMap<String, String>) : ViewState3()

    class ErrorState(val message: String) : ViewState3()

    class LinesState(val lines: List<RechargeLine>) : ViewState3()
}
