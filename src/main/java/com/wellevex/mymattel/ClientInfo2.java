/*
 * Describes a client by its client type and SDK info, with AutoValue generating the concrete
 * class.
 */
package com.wellevex.mymattel;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ClientInfo2 {
    public abstract ClientType getClientType();

    public abstract SdkInfo getSdkInfo();

    public enum ClientType {
        UNKNOWN(0),
        ANDROID_FIREBASE(23);

        ClientType(int i) {}
    }
}
