/*
 * Queries for a stream's lifecycle state: started, open, idle or closed.
 */
package com.wellevex.mymattel;

public interface StreamStatus {

    boolean isStarted();

    boolean isClosed();

    boolean isOpen();

    boolean isIdle();
}
