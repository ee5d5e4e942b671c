/*
 * Keeps one ClientConnection as a ClientEvents.Listener; it declares no methods itself.
 */
package com.wellevex.mymattel;

public final class ClientHolder2 implements ClientEvents.Listener {
    public final ClientConnection client;

    public ClientHolder2(ClientConnection client) {
        this.client = client;
    }
}
