package com.wellevex.mymattel;

/**
 * A source whose values are delivered to a collector.
 */
public interface FlowSource<T> {
    /**
     * Values are delivered to flowCollector. $completion receives the outcome of the call.
     */
    Object collectFlow(FlowCollector<? super T> flowCollector, StateHolder<? super UnitValue> $completion);
}
