/*
 * Runs the owner's injection step once, when the owner's context becomes available, passing the
 * owner itself, cast to AuthActivity, to its generated component's injectAuthActivity.
 */
package com.wellevex.mymattel;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.wellevex.mymattel.presentation.activity.AuthActivity;

public class ActivityAttachListener implements OnContextAvailableListener {

    public final ComponentHolder2 owner;

    public ActivityAttachListener(ComponentHolder2 owner){
        this.owner = owner;
    }

    @Override
    public void onContextAvailable(Context context){
        ComponentHolder2 holder = owner;
        // The flag is set before the call, so later context callbacks skip injection. The owner
        // must be an AuthActivity or the cast throws.
        if (!holder.injected) {
            holder.injected = true;
            ((AuthCallback2) holder.generatedComponent()).injectAuthActivity((AuthActivity) holder);
        }
    }
}
