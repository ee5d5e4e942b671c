package com.wellevex.mymattel;

/**
 * Requests of the history pager's own view model; the pages send their requests to their own
 * view models, so none is defined yet.
 */
public abstract class HistoricIntent implements MviIntent {
}
