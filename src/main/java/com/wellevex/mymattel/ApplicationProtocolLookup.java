/*
 * Returns, as a privileged action, the reflective Method for SSLEngine.getApplicationProtocol,
 * throwing NoSuchMethodException where the runtime's SSLEngine lacks it.
 */
package com.wellevex.mymattel;

import java.security.PrivilegedExceptionAction;

import javax.net.ssl.SSLEngine;

public class ApplicationProtocolLookup implements PrivilegedExceptionAction {
    @Override
    public Object run() throws NoSuchMethodException {
        return SSLEngine.class.getMethod("getApplicationProtocol");
    }
}
