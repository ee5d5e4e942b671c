package com.wellevex.mymattel

import com.wellevex.mymattel.domain.model.Facture

/**
 * States of the invoices screen: loading, loaded (the list) or failed (the error text).
 */
sealed class FacturesState : StateMarker {
    object FacturesLoadingState : FacturesState()

    class FacturesLoadedState(val factures: List<Facture>) : FacturesState()

    class FacturesErrorState(val message: String) : FacturesState()
}
