/*
 * Holds a token response together with the credentials and payload derived from it, and writes all
 * three to a Parcel as fields 1 to 3. UserDataParcelCreator is its CREATOR.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public final class UserDataParcel implements gg2 {
	
	public static final Parcelable.Creator<UserDataParcel> CREATOR = new UserDataParcelCreator();

	public TokenResponse2 profile;
	public AccountCredentials contact;
	public ResultPayload metadata;

	/**
	 * tokenResponse and its providerUserInfo list must be non-null, because both are dereferenced.
	 */
	public UserDataParcel(TokenResponse2 tokenResponse) {
		profile = tokenResponse;
		List<ProviderUserInfo> userClaims = tokenResponse.providerUserInfo;
		contact = null;
		// There is no break, so the last entry with a non-empty email wins. For entries a (email
		// x), b (empty) and c (email y), the credentials come from c with email y.
		for (int i = 0; i <userClaims.size() ; i++) {
			if (!TextUtils.isEmpty(userClaims.get(i).email)){
				contact = new AccountCredentials(userClaims.get(i).providerId,userClaims.get(i).email, tokenResponse.idToken);
			}
		}
		// If no entry has an email, or the list is empty, the credentials are built from the
		// idToken alone.
		if (contact == null){
			contact = new AccountCredentials(tokenResponse.idToken);
		}
		metadata = tokenResponse.resultPayload;
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		// The value returned marks the header, and endHeader finishes it; all fields must be
		// written between these two calls.
		int header = ParcelWriter.beginHeader(out, 20293);
		ParcelWriter.writeParcelable(out, 1, profile, flags, false);
		ParcelWriter.writeParcelable(out, 2, contact, flags, false);
		ParcelWriter.writeParcelable(out, 3, metadata, flags, false);
		ParcelWriter.endHeader(out, header);
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	/**
	 * Stores the three parts as given, with no derivation or checks.
	 */
	public UserDataParcel(TokenResponse2 profile, AccountCredentials contact, ResultPayload metadata) {
		this.profile = profile;
		this.contact = contact;
		this.metadata = metadata;
	}
}
