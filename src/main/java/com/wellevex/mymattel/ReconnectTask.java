/*
 * Runnable that cuts a pending backoff short: in TRANSIENT_FAILURE it resets the backoff policy,
 * cancels and clears any scheduled reconnect and its attempt, then sets CONNECTING and starts a
 * connection at once.
 */
package com.wellevex.mymattel;

public class ReconnectTask implements Runnable {
    public final ConnectionManager connectionManager;

    public ReconnectTask(ConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public void run() {
        // Acts only from TRANSIENT_FAILURE; in any other state the task returns without touching
        // the manager.
        if (this.connectionManager.stateTracker.current != ConnectionState.TRANSIENT_FAILURE) {
            return;
        }
        ConnectionManager manager = this.connectionManager;
        manager.backoffPolicy.reset();
        TaskScheduler.ScheduleHandle scheduledReconnect = manager.scheduledReconnect;
        if (scheduledReconnect != null) {
            scheduledReconnect.cancel();
            manager.scheduledReconnect = null;
            manager.activeAttempt = null;
        }

        this.connectionManager.logger.log(ConnectionLog.Level.INFO, "CONNECTING; backoff interrupted");
        ConnectionManager.setState(this.connectionManager, ConnectionState.CONNECTING);
        ConnectionManager.startConnection(this.connectionManager);
    }
}
