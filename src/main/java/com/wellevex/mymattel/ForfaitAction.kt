package com.wellevex.mymattel

import com.wellevex.mymattel.domain.model.Product

/**
 * Actions of the bundles screen: load a page of bundles (from the first page when reset), load the
 * plans, buy a bundle, show that the line may not buy offers.
 */
sealed class ForfaitAction : MviAction {
    class GetForfait(val reset: Boolean) : ForfaitAction()

    object GetPlans : ForfaitAction()

    class BuyProduct(val product: Product) : ForfaitAction()

    object ShowPermission : ForfaitAction()
}
