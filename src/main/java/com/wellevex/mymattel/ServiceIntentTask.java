/*
 * One small object serves three callback roles and reads owner and data as different types in
 * each. As a task continuation they are a Context and an Intent, as a completion listener an
 * IntentHandler and an Intent, and as a callable a Coordinator and a key or list chosen by kind.
 */
package com.wellevex.mymattel;

import com.google.firebase.messaging.WithinAppServiceBinder.IntentHandler;
import com.google.android.gms.tasks.Task;
import android.content.Context;
import android.content.Intent;

public final class ServiceIntentTask implements BlockRunner.Block, ValueObserver, Continuation {
    public final int kind;
    public final Object owner;
    public final Object data;

    public ServiceIntentTask(Object owner, Object data, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final Object then(Task task) {
        Context context = (Context) this.owner;
        Intent intent = (Intent) this.data;
        Object defaultValue = IntentRouter.DEFAULT;
        // Returns the incoming task unchanged unless Play services are available and its Integer
        // result is 402. In that case the Intent is routed again through IntentRouter, and the
        // result is continued on the same-thread executor.
        return !PlayServices.isAvailable() ? task : ((Integer) task.getResult()).intValue() != 402 ? task : IntentRouter.route(context, intent).continueWith(DirectExecutor.SAME_THREAD_SECONDARY, DataOps.SERIALIZE);
    }

    @Override
    public final void onComplete(Task task) {
        int handlerMode = IntentHandler.mode;
        ((IntentHandler) this.owner).handle((Intent) this.data);
    }

    @Override
    public final Object call() {
        // Kind 0 resolves the ElementKey and returns the result. Any other kind registers the
        // Iterable and returns null.
        switch (this.kind) {
            case 0:
                Coordinator coordinator = (Coordinator) this.owner;
                ElementKey elementKey = (ElementKey) this.data;
                return coordinator.service.resolve(elementKey);
            default:
                Coordinator coordinator2 = (Coordinator) this.owner;
                Iterable iterable = (Iterable) this.data;
                coordinator2.service.register(iterable);
                return null;
        }
    }
}
