/*
 * Five connection states: Initial, Starting, Open, Error and Backoff.
 */
package com.wellevex.mymattel;

public enum ConnectionState {
    Initial,
    Starting,
    Open,
    Error,
    Backoff,

}
