/*
 * Declares one lookup that turns a socket address into an NioEventLoop, failing with
 * UnknownHostException.
 */
package com.wellevex.mymattel;

import java.net.SocketAddress;
import java.net.UnknownHostException;

/**
 * Resolves a socket address.
 */
public interface AddressResolver {

     NioEventLoop resolve(SocketAddress address) throws UnknownHostException;
}
