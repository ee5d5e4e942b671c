/*
 * Transport contract that opens client streams to a socket address, exposes a scheduler, and
 * closes without a checked exception. EndpointKey groups an authority, security attributes, a host
 * and a proxy into a single value. Its equals and hashCode both use exactly these four fields, so
 * equal keys hash alike.
 */
package com.wellevex.mymattel;

import java.io.Closeable;
import java.net.SocketAddress;
import java.util.Arrays;
import java.util.concurrent.ScheduledExecutorService;

public interface ConnectionTransport extends Closeable {
    ScheduledExecutorService getScheduler();

    ClientStream newStream(SocketAddress socketAddress, EndpointKey endpointKey, BaseLogger baseLogger);

    @Override
    void close();

    final class EndpointKey {
        /**
         * The defaults keep authority and securityLevel non-null, which equals relies on when it
         * calls their equals directly; host and proxyAddress may be null and are compared through
         * ObjectsUtil.equal.
         */
        public String authority = "unknown-authority";
        public AttributeMap securityLevel = AttributeMap.EMPTY;
        public String host;
        public ProxyDetails proxyAddress;

        @Override
        public int hashCode() {
            return Arrays.hashCode(new Object[]{this.authority, this.securityLevel, this.host, this.proxyAddress});
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof EndpointKey)) {
                return false;
            }
            EndpointKey endpointKey = (EndpointKey) obj;
            return this.authority.equals(endpointKey.authority) && this.securityLevel.equals(endpointKey.securityLevel) && ObjectsUtil.equal(this.host, endpointKey.host) && ObjectsUtil.equal(this.proxyAddress, endpointKey.proxyAddress);
        }
    }
}
