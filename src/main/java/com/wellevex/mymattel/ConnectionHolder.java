/*
 * Lazily obtains an ApiClient from the subclass's connectClient future and sends request specs to
 * it. The client is cached in a public field under the holder's monitor. Once that field is set,
 * later calls return it without connecting again.
 */
package com.wellevex.mymattel;

import com.google.android.gms.tasks.Task;
import java.util.concurrent.Future;

public abstract class ConnectionHolder<T extends AbstractMessage2> {
    public ApiClient<T> client;

    public abstract Future<ApiClient<T>> connectClient();

    public final ApiClient<T> getClient() {
        synchronized (this) {
            if (this.client == null) {
                try {
                    // get() blocks until the future completes. Any failure, interruption included,
                    // is rethrown as a RuntimeException and leaves client null, so the next call
                    // tries to connect again.
                    this.client = connectClient().get();
                } catch (Exception e) {
                    String valueOf = String.valueOf(e.getMessage());
                    throw new RuntimeException(valueOf.length() != 0 ? "There was an error while initializing the connection to the GoogleApi: ".concat(valueOf) : new String("There was an error while initializing the connection to the GoogleApi: "));
                }
            }
            return this.client;
        }
    }

    public final <ResultT, A extends Api.AnyClient> Task<ResultT> execute(RequestSpec<A, ResultT> requestSpec) {
        // Goes through getClient first, so the first execute may block while the connection is
        // made.
        return getClient().api.enqueue(1, requestSpec.getRequestHandler());
    }
}
