/*
 * Builds the platform connection and session calls from AppComponents.Dependencies.
 * createConnection puts a ServerEndpoint-backed ResponseSerializer and an engine config built from
 * the database timeout into a SQLitePersistence. newSession reuses the HttpEngine of the inherited
 * persistence field to start a RequestCall, which needs that field to hold a SQLitePersistence.
 */
package com.wellevex.mymattel;

import okhttp3.Address;
public class ConnectionFactory extends ConnectionFactoryBase {
    @Override
    public PlatformBridge createConnection(AppComponents.Dependencies clientSettings) {
        try {
            ResponseSerializer client = new ResponseSerializer(new ServerEndpoint(clientSettings.clientFactory.host));
            long dataTimeout = clientSettings.database.timeoutMillis;
            HttpEngine.EngineConfig config = new HttpEngine.EngineConfig(dataTimeout, 10, 1000);
            return new SQLitePersistence(
                    clientSettings.context, clientSettings.clientFactory.options, clientSettings.clientFactory.host, client, config);

        } catch (Throwable throwable) {
            // sneakyThrow never returns normally; the throw statement only lets this method
            // compile without a return value.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Call2 newSession(AppComponents.Dependencies clientSettings) {
        HttpEngine engine = ((SQLitePersistence) persistence).transactionRunner.engine;
        Address options = clientSettings.options;
        LocalStore timeOffset = logger;
        return engine.new RequestCall(options, timeOffset);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable travels on with its own
        // type and is not wrapped.
        throw (T) thrown;
    }
}
