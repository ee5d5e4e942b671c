/*
 * Keeps a Glide request manager and a lifecycle; of the three callbacks only onClickBusiness acts,
 * calling remove with that lifecycle on the manager's OooO00o field, while the other two do
 * nothing.
 */
package com.wellevex.mymattel;

public class GlideLifecycleListener implements Subject {
    public final com.bumptech.glide.manager.OooO00o requestManager;
    public final androidx.lifecycle.OooO lifecycle;

    public GlideLifecycleListener(com.bumptech.glide.manager.OooO00o requestManager, androidx.lifecycle.OooO lifecycle) {
        this.requestManager = requestManager;
        this.lifecycle = lifecycle;
    }

    @Override
    public void onClickParticular() {

    }

    @Override
    public void onClickBusiness() {
        requestManager.OooO00o.remove(lifecycle);
    }

    @Override
    public void onClickConnect() {

    }
}
