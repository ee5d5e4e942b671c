package com.wellevex.mymattel;

/**
 * Actions of the history pager's own view model; none is defined yet (see HistoricIntent).
 */
public abstract class HistoricAction implements MviAction {
}
