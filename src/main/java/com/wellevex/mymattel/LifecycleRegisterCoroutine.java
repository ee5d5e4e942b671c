/*
 * A coroutine body that makes a lifecycle-bound scope observe its lifecycle, or cancels the
 * scope's job when the lifecycle is below INITIALIZED. invoke and create each build a fresh
 * instance for the same owner and store the scope argument in coroutineScope before the body reads
 * it. invoke then runs invokeSuspend at once with the unit value. The body has no suspension
 * point, so both paths return UnitValue.INSTANCE.
 */
package com.wellevex.mymattel;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

@DebugMetadata(c = "androidx.lifecycle.LifecycleCoroutineScopeImpl$register$1", f = "Lifecycle.kt", l = {}, m = "invokeSuspend")
public final class LifecycleRegisterCoroutine extends SuspendLambda implements Function2 {
    public Object coroutineScope;
    public final LifecycleCoroutineScopeImpl owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows at once if the value passed in carries a failure, before any lifecycle work.
        ResultKt.throwOnFailure(obj);
        final CoroutineScope coroutineScope = (CoroutineScope)this.coroutineScope;
        // observe the lifecycle while it is still alive, otherwise cancel the scope's job
        if (this.owner.lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
            final LifecycleCoroutineScopeImpl owner = this.owner;
            // The owner is the observer, so it is added to its own lifecycle.
            owner.lifecycle.addObserver(owner);
            return UnitValue.INSTANCE;
        }
        // In the Lifecycle.State order only DESTROYED sorts below INITIALIZED, so this branch runs
        // once the lifecycle is destroyed.
        JobUtils.cancel(coroutineScope.getCoroutineContext(), null, 1, null);
        return UnitValue.INSTANCE;
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        final CoroutineScope scope = (CoroutineScope) o;
        final StateHolder completion = (StateHolder) o2;
        // A new instance for each call keeps this call's scope apart from the instance it was
        // called on.
        final LifecycleRegisterCoroutine lifecycleRegisterCoroutine = new LifecycleRegisterCoroutine(this.owner, completion);
        lifecycleRegisterCoroutine.coroutineScope = scope;
        final UnitValue unit = UnitValue.INSTANCE;
        lifecycleRegisterCoroutine.invokeSuspend(unit);
        return unit;
    }

    public LifecycleRegisterCoroutine(LifecycleCoroutineScopeImpl owner, StateHolder<? super LifecycleRegisterCoroutine> completion) {
        // Arity 2 matches the scope and completion arguments that Function2 receives.
        super(2, (StateHolder) completion);
        this.owner = owner;
    }

    @Override
    public final StateHolder<UnitValue> create(final Object coroutineScope, final StateHolder<?> stateHolder) {
        final LifecycleRegisterCoroutine lifecycleRegisterCoroutine = new LifecycleRegisterCoroutine(this.owner, (StateHolder) stateHolder);
        lifecycleRegisterCoroutine.coroutineScope = coroutineScope;
        return (StateHolder<UnitValue>) (StateHolder) lifecycleRegisterCoroutine;
    }
}
