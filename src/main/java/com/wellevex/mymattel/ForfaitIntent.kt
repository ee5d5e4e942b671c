package com.wellevex.mymattel

import com.wellevex.mymattel.domain.model.Product

/**
 * Intents of the bundles screen: a line was chosen (SelectLine), load the next page of bundles
 * (Load), reload the bundles if the line may buy offers, else show why not (Reload), buy a bundle
 * (Buy).
 */
sealed class ForfaitIntent : MviIntent {
    class SelectLine(val line: String) : ForfaitIntent()

    object Load : ForfaitIntent()

    class Reload(val reset: Boolean) : ForfaitIntent()

    class Buy(val product: Product) : ForfaitIntent()
}
