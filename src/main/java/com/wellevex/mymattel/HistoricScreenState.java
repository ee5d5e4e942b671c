package com.wellevex.mymattel;

/**
 * States of the history pager's own view model; the pager renders nothing for Empty.
 */
public abstract class HistoricScreenState implements StateMarker {

    public static final class Empty extends HistoricScreenState {
        public static final Empty INSTANCE = new Empty();

        public Empty() {
        }
    }
}
