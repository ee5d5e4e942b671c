/*
 * Lazily creates and shares a single Client for the whole process. getClient takes the INSTANCE
 * lock, builds the Client on first call and returns the stored one on every later call.
 */
package com.wellevex.mymattel;

import com.google.android.gms.common.api.Api.Client;
import android.content.Context;

public class ClientHolder {

    public static ClientHolder INSTANCE = new ClientHolder();
    public Client client;

    public ClientHolder() {
        this.client = null;
    }

    public static Client getClient(Context context) {
        ClientHolder holder = INSTANCE;
        // Locking the holder keeps two threads that arrive at once from each building a Client.
        synchronized (holder) {
            if (holder.client == null) {
                // The application context is preferred so the shared client does not keep the
                // caller's short-lived context.
                Context applicationContext = context.getApplicationContext();
                // Falls back to the given context when no application context is available.
                if (applicationContext == null) {
                    applicationContext = context;
                }
                holder.client = new Client(applicationContext);
            }
            return holder.client;
        }

    }
}
