/*
 * Abstract signed-in account model exposing tokens, profile and provider data, scopes, a mutable
 * session and subscriptions, plus copy and withProviders, which return a UserAccount.
 */
package com.wellevex.mymattel;

import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import java.util.List;

public abstract class UserAccount extends AbstractParcelable implements LabelProvider {
    @RecentlyNonNull
    public abstract UserAccount copy();

    @RecentlyNonNull
    public abstract String getAccessToken();

    public abstract UserMetadata getMetadata();

    @RecentlyNullable
    public abstract String getDisplayName();

    public abstract List<? extends LabelProvider> getProviderData();

    @RecentlyNonNull
    public abstract String getRefreshToken();

    /**
     * Annotations mark scopes and display name as possibly null, while both tokens and copy are
     * marked non-null.
     */
    @RecentlyNullable
    public abstract List<String> getScopes();

    public abstract ResultData getSession();

    public abstract String getUid();

    public abstract boolean isAnonymous();

    public abstract void setSession(ResultData resultData);

    public abstract void setSubscriptions(@RecentlyNonNull List<JsonResultBase> list);

    /**
     * Takes a replacement provider list and returns a UserAccount rather than void, so callers use
     * the returned account.
     */
    public abstract UserAccount withProviders(@RecentlyNonNull List<? extends LabelProvider> list);
}
