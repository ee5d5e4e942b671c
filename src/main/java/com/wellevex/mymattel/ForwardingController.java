/*
 * Reporter whose resetSession forwards to the delegate of the owning Database, so the owner must
 * be a Database.
 */
package com.wellevex.mymattel;

public class ForwardingController extends InstallReferrerReporter {
    public ForwardingController(Database owner) {
        super(owner);
    }

    @Override
    public final void resetSession() {
        ((Database) owner).getDelegate().resetSession();
    }
}
