/*
 * AutoValue type pairing an Endpoint with an authority; the generated equals and hashCode cover
 * both.
 */
package com.wellevex.mymattel;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ConnectionKey {

    public abstract Endpoint getEndpoint();

    public abstract String getAuthority();
}
