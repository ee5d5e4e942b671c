/*
 * Resolver provider with fixed priority 5; grpclbEnabled is read once at class load from a system
 * property, default false.
 */
package com.wellevex.mymattel;

public final class DnsResolverProvider extends ResolverProvider {
    public static final boolean grpclbEnabled = Boolean.parseBoolean(System.getProperty("io.grpc.internal.DnsNameResolverProvider.enable_grpclb", "false"));

    @Override // com.wellevex.mymattel.ResolverProvider
    public int getPriority() {
        return 5;
    }
}
