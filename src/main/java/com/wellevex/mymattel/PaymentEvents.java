/*
 * Adds no members; it is EventSource under a separate type name.
 */
package com.wellevex.mymattel;

public interface PaymentEvents extends EventSource {
}
