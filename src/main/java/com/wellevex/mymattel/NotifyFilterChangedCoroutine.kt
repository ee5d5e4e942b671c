package com.wellevex.mymattel

import kotlinx.coroutines.flow.FlowCollector

class NotifyFilterChangedCoroutine(private val fragment: HistoricFragment){
    suspend fun invokeSuspend() {
        // The cast throws if the current page is not an MviFragment. Any other MviFragment page
        // returns without collecting.
        val tp = fragment.fragments[fragment.requireBinding().frame.currentItem] as MviFragment

        if (tp is TransfertHistoricFragment) {
            // collect suspends until the flow completes, so this call returns only when eventFlow
            // ends.
            tp.eventFlow.collect(FilterStateCollector(fragment)
            )
        } else if (tp is RechargeHistoricFragment) {
            tp.eventFlow.collect(FilterResultCollector(fragment))
        } else if (tp is CallHistoricFragment) {
            tp.eventFlow.collect(FilterUpdateCollector(fragment))
        }
    }

    class FilterStateCollector(
        private val fragment: HistoricFragment
    ) : FlowCollector<HistoricFragment.DateSelectionListener?> {
        override suspend fun emit(value: HistoricFragment.DateSelectionListener?) {
            // Line number and dates are read from the fragment when each value arrives, not when
            // the collector is built, so later selections are picked up. Null values are skipped.
            value?.onDatesSelected(fragment.selectedLineNumber, fragment.selectedDates)
        }
    }

    class FilterResultCollector(
        private val fragment: HistoricFragment
    ) : FlowCollector<HistoricFragment.DateSelectionListener?> {
        override suspend fun emit(value: HistoricFragment.DateSelectionListener?) {
            value?.onDatesSelected(fragment.selectedLineNumber, fragment.selectedDates)
        }
    }

    class FilterUpdateCollector(
        private val fragment: HistoricFragment
    ) : FlowCollector<HistoricFragment.DateSelectionListener?> {
        override suspend fun emit(value: HistoricFragment.DateSelectionListener?) {
            value?.onDatesSelected(fragment.selectedLineNumber, fragment.selectedDates)
        }
    }
}
