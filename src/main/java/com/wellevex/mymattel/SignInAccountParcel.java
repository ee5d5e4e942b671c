package com.wellevex.mymattel;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInAccountParcel extends AbstractParcelable {

    public static final Parcelable.Creator<SignInAccountParcel> CREATOR = new SignInResultCreator();
    public final int version;
    public final Account account;
    public final int sessionId;
    public final GoogleSignInAccount signInAccount;

    public SignInAccountParcel(int version, Account account, int sessionId, GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccount = signInAccount;
    }

    /**
     * Create a new {@link SignInAccountParcel} instance.
     *
     * @param account The account used.
     * @param sessionId The session ID.
     * @param signInAccount A {@link GoogleSignInAccount}.
     */
    public SignInAccountParcel(final Account account, final int sessionId, final GoogleSignInAccount signInAccount) {
        // New instances always get version 2. The four-argument constructor accepts any version.
        this(SignInAccountParcel.CURRENT_VERSION, account, sessionId, signInAccount);
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        // msk must be handed back to finishObjectHeader after the last field is written.
        final int msk = ParcelWriter.beginObjectHeader(dest, 20293);
        final int versionValue = this.version;
        // Field header: field id in the low 16 bits, value size (4 bytes) in the high bits
        dest.writeInt(262145);
        dest.writeInt(versionValue);
        // Field ids 1 to 4 written here must stay in step with SignInResultCreator.
        ParcelWriter.writeParcelable(dest, 2, this.account, flags, false);
        final int sessionIdValue = this.sessionId;
        // 262147 = (4 << 16) | 3, meaning field 3 holds a 4-byte int.
        dest.writeInt(262147);
        dest.writeInt(sessionIdValue);
        ParcelWriter.writeParcelable(dest, 4, this.signInAccount, flags, false);
        ParcelWriter.finishObjectHeader(dest, msk);
    }

    private static final int CURRENT_VERSION = 2;
}
