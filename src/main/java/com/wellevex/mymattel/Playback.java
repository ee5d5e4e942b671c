/*
 * Declares the lifecycle a playback source exposes: configuration, callback and observers, connect
 * and disconnect, start and stop, and duration.
 */
package com.wellevex.mymattel;

public interface Playback {
    void addObserver(DocumentKey observer);
    void connect(DocumentKey previousData);
    void disconnect(DocumentKey previousData);
    long getDuration();
    void removeObserver(DocumentKey observer);
    void setCallback(RemoteServiceProxy callback);
    void setConfig(TargetData config);
    void start();
    void stop();
}
