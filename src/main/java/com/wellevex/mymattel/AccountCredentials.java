/*
 * Holds an account's name, token and enabled flag, builds an extras map from the token when
 * constructed, and writes name, token and enabled into a Parcel through ParcelWriter.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class AccountCredentials implements BaseParcelable {
    public static final Parcelable.Creator<AccountCredentials> CREATOR = new CredentialsCreator();
    public final String name;
    public final String token;
    public Map<String, Object> extras;
    public final boolean enabled;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Both strings pass ArgumentChecks.validate before any field is set, and extras is built from
     * the token by MapParser rather than passed in.
     */
    public AccountCredentials(String str, String str2, boolean z) {
        ArgumentChecks.validate(str);
        ArgumentChecks.validate(str2);
        this.name = str;
        this.token = str2;
        this.extras = MapParser.parse(str2);
        this.enabled = z;
    }

    /**
     * Only enabled is set here; name, token and extras stay null.
     */
    public AccountCredentials(boolean z) {
        this.enabled = z;
        this.token = null;
        this.name = null;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        int headerPosition = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name, false);
        ParcelWriter.writeString(parcel, 2, this.token, false);
        boolean z = this.enabled;
        parcel.writeInt(262147);
        parcel.writeInt(z ? 1 : 0);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }
}
