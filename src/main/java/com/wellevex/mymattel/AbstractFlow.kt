package com.wellevex.mymattel

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

/**
 * Abstract base class for data streams implementing [Flow2].
 */
abstract class AbstractFlow<T> : Flow2<T> {

    /**
     * Collects the flow values using the given [collector].
     */
    final override suspend fun collect(collector: FlowCollector<T>) {
        // Runs the flow's block with a wrapped collector and releases the wrapper once collection ends
        val safeCollector = SafeFlowCollector(collector, coroutineContext)
        try {
            (this as BlockFlow<T>).block(safeCollector)
        } finally {
            // Runs even when the block throws or the collecting coroutine is cancelled, so the
            // wrapper is released on every exit.
            safeCollector.release()
        }
    }
}
