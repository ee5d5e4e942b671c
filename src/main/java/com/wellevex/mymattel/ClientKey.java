/*
 * Value key that combines an Api, its options and an account name for use in hashed collections.
 * Equality compares all three fields with Equivalence.equal, and the hash is computed once from
 * the same three.
 */
package com.wellevex.mymattel;

import com.google.android.gms.common.api.Api;
import java.util.Arrays;

public final class ClientKey<O extends Api.ApiOptions> {
    public final Api<O> client;
    public final O options;
    public final String accountName;
    public final int cachedHash;

    public ClientKey(Api<O> client, O options, String accountName) {
        this.client = client;
        this.options = options;
        this.accountName = accountName;
        // Arrays.hashCode counts a null element as 0, so a null accountName is allowed. The fields
        // are final, so the cached value stays consistent with equals while the components' own
        // hash codes don't change.
        this.cachedHash = Arrays.hashCode(new Object[]{client, options, accountName});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClientKey)) {
            return false;
        }
        ClientKey clientKey = (ClientKey) obj;
        if (Equivalence.equal(this.client, clientKey.client) && Equivalence.equal(this.options, clientKey.options) && Equivalence.equal(this.accountName, clientKey.accountName)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.cachedHash;
    }


}
