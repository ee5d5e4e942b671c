/*
 * Picks the page currently shown in the HistoricFragment's view pager and, by its type, collects
 * one of that page's listener flows. Each emitted listener is handed the parent fragment's
 * selected line number and dates.
 */
package com.wellevex.mymattel

import kotlinx.coroutines.flow.FlowCollector

class NotifyFilterChangedCoroutine(private val fragment: HistoricFragment){
    suspend fun invokeSuspend() {
        // The cast throws if the current page is not a BaseFragment7. Any other BaseFragment7 page
        // returns without collecting.
        val tp = fragment.fragments[fragment.requireBinding().viewPager.currentItem] as BaseFragment7<*, *, *>

        // Only the first matching type is collected, and collect suspends this call for as long as
        // that flow keeps emitting.
        if (tp is TransfertHistoricFragment) {
            tp.dateListener.collect(FilterStateCollector(fragment)
            )
        } else if (tp is RechargeHistoricFragment) {
            tp.dateSelectionListener.collect(FilterResultCollector(fragment))
        } else if (tp is CallHistoricFragment) {
            tp.eventFlow.collect(FilterUpdateCollector(fragment))
        }
    }

    /**
     * Pushes the parent's current line and date selection into every listener the page emits.
     */
    class FilterStateCollector(
        private val fragment: HistoricFragment
    ) : FlowCollector<HistoricFragment.DateSelectionListener?> {
        override suspend fun emit(value: HistoricFragment.DateSelectionListener?) {
            // Null emissions are skipped; the selection is read at each emission, so later changes
            // are picked up.
            value?.onDatesSelected(fragment.selectedLineNumber, fragment.selectedDates)
        }
    }

    /**
     * Same body as FilterStateCollector, used for recharge pages.
     */
    class FilterResultCollector(
        private val fragment: HistoricFragment
    ) : FlowCollector<HistoricFragment.DateSelectionListener?> {
        override suspend fun emit(value: HistoricFragment.DateSelectionListener?) {
            value?.onDatesSelected(fragment.selectedLineNumber, fragment.selectedDates)
        }
    }

    /**
     * Same body again, used for call pages.
     */
    class FilterUpdateCollector(
        private val fragment: HistoricFragment
    ) : FlowCollector<HistoricFragment.DateSelectionListener?> {
        override suspend fun emit(value: HistoricFragment.DateSelectionListener?) {
            value?.onDatesSelected(fragment.selectedLineNumber, fragment.selectedDates)
        }
    }
}
