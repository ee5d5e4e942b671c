/*
 * Loads factures for a given number. A Value2.Text intent becomes a JsonValue.NumberValue carrying
 * its text, handleAction passes that string to getFactures, and the collector writes the results
 * into listFactures and the state.
 */
package com.wellevex.mymattel.presentation.fragment.home.factures

import com.wellevex.mymattel.BaseViewModel
import com.wellevex.mymattel.FacturesRepository
import com.wellevex.mymattel.FacturesState
import com.wellevex.mymattel.JsonValue
import com.wellevex.mymattel.Value2
import com.wellevex.mymattel.domain.model.Facture

class FacturesViewModel(private val factureRepo: FacturesRepository) :
    BaseViewModel<Value2, JsonValue, FacturesState>() {

    /**
     * Refilled by the collector on each coded result and wrapped by the loaded state.
     */
    val listFactures = ArrayList<Facture>()


    override fun intentToAction(intent: Value2): JsonValue {
        return when (intent) {
            is com.wellevex.mymattel.Value2.Text -> com.wellevex.mymattel.JsonValue.NumberValue(intent.text)
        }
    }

    override fun handleAction(action: com.wellevex.mymattel.JsonValue) {


        when (action) {
            is com.wellevex.mymattel.JsonValue.NumberValue -> {
                getFactures(action.number)
            }
        }
    }

    fun getFactures(factureNumber: String) {
        launchOnUI {
            // The facture number goes to both the repository and the collector, which reuses it
            // when it retries.
            factureRepo.getFactures(factureNumber).collect(
                FacturesResultCollector(
                    this@FacturesViewModel,
                    factureNumber
                )
            )
        }
    }
}
