/*
 * Rebuilds a SignInAccountParcel from a Parcel written as a run of tagged fields. Ids 1 and 3 are
 * read as ints, 2 as an Account and 4 as a GoogleSignInAccount, and any other id is skipped.
 * Fields absent from the parcel keep their defaults of 0 or null.
 */
package com.wellevex.mymattel;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInResultCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int validateObjectHeader = ParcelReader.readObjectEnd(parcel);
		int i = 0;
		Account account = null;
		GoogleSignInAccount googleSignInAccount = null;
		int secondInt = 0;
		// Loops while the read position is before the offset returned by readObjectEnd, so each
		// iteration must consume exactly one whole field.
		while (parcel.dataPosition() < validateObjectHeader) {
			int readHeader = parcel.readInt();
			// The char cast keeps only the low 16 bits as the field id, while the readers still
			// get the full header; for example, header 0x00050001 gives id 1.
			switch ((char) readHeader) {
				case 1:
					i = ParcelReader.readInt(parcel, readHeader);
					break;
				case 2:
					account = ParcelReader.readParcelable(parcel, readHeader, Account.CREATOR);
					break;
				case 3:
					secondInt = ParcelReader.readInt(parcel, readHeader);
					break;
				case 4:
					googleSignInAccount = ParcelReader.readParcelable(parcel, readHeader, GoogleSignInAccount.CREATOR);
					break;
				default:
					ParcelReader.skipUnknownField(parcel, readHeader);
					break;
			}
		}
		ParcelReader.validateEnd(parcel, validateObjectHeader);
		return new SignInAccountParcel(i, account, secondInt, googleSignInAccount);
	}

	@Override
	public final Object[] newArray(int size) {
		// Builds the array with the concrete element type, so callers can cast it to
		// SignInAccountParcel[].
		return new SignInAccountParcel[size];
	}

}
