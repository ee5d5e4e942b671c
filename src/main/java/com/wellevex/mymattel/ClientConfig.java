/*
 * Holds one immutable set of connection settings, made up of credentials, endpoint parts, region,
 * mode and options, all assigned once in the constructor.
 */
package com.wellevex.mymattel;

public class ClientConfig {
    public final String host;
    public final String key;
    public final String mode;
    public final ConfigOptions options;
    public final String path;
    public final int port;
    public final String region;
    public final String scheme;
    public final String secret;

    /**
     * Arguments are taken in the order key, secret, host, path, options, scheme, region, mode,
     * port, which is not the field order, so callers must match this signature exactly.
     */
    public ClientConfig(String key, String secret, String host, String path, ConfigOptions options, String scheme, String region, String mode, int port) {
        this.key = key;
        this.secret = secret;
        this.host = host;
        this.path = path;
        this.options = options;
        this.scheme = scheme;
        this.region = region;
        this.mode = mode;
        this.port = port;
    }
}
