/*
 * Base coroutine dispatcher that is also its own context element, registered under the plain
 * dispatcher key. get and minusKey match either that key or a polymorphic AbstractKey whose
 * topmostKey or identity equals this dispatcher's key, and they give matching answers. wrap hands
 * out DispatchedContinuation objects, and subscribe expects one of them back. dispatch forwards to
 * the abstract dispatchTask that subclasses implement.
 */
package com.wellevex.mymattel;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CoroutineDispatcher extends AbstractCoroutineElement implements Dispatcher {

    /**
     * Polymorphic key built from the dispatcher key and DefaultDispatcher.INSTANCE; it is one of
     * the AbstractKey instances that get and minusKey test through topmostKey and safeCast.
     */
    public static final Key Key = new Key(null);

    public static final class Key extends AbstractKey<Dispatcher, CoroutineDispatcher> {
        public Key(DefaultConstructorMarker marker) {
            super(Dispatcher.DispatcherKey.INSTANCE, DefaultDispatcher.INSTANCE);
        }
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (key instanceof AbstractKey) {
            AbstractKey abstractKey = (AbstractKey) key;
            CoroutineContext.Key<?> ownKey = getKey();
            Intrinsics.checkNotNullParameter(ownKey, "key");
            // A polymorphic key matches this dispatcher's own key or the key it was derived from
            if (ownKey != abstractKey && abstractKey.topmostKey != ownKey) {
                return null;
            }
            E e = (E) abstractKey.safeCast.invoke(this);
            if (e instanceof CoroutineContext.Element) {
                return e;
            }
            return null;
        } else if (Dispatcher.DispatcherKey.INSTANCE != key) {
            return null;
        } else {
            return (E) this;
        }
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (key instanceof AbstractKey) {
            AbstractKey abstractKey = (AbstractKey) key;
            CoroutineContext.Key<?> ownKey = getKey();
            Intrinsics.checkNotNullParameter(ownKey, "key");
            return ((ownKey != abstractKey && abstractKey.topmostKey != ownKey) || ((CoroutineContext.Element) abstractKey.safeCast.invoke(this)) == null) ? this : EmptyContext.INSTANCE;
        } else if (Dispatcher.DispatcherKey.INSTANCE != key) {
            return this;
        } else {
            return EmptyContext.INSTANCE;
        }
    }

    @Override
    public final void subscribe(StateHolder<?> stateHolder) {
        ((DispatchedContinuation) stateHolder).releaseReusable();
    }

    @Override
    public final <T> StateHolder<T> wrap(StateHolder<? super T> stateHolder) {
        return new DispatchedContinuation(this, stateHolder);
    }

    /**
     * Only UnconfinedDispatcher reports that no dispatch is needed; the context argument is not
     * consulted.
     */
    public boolean isDispatchNeeded(CoroutineContext coroutineContext) {
        return !(this instanceof UnconfinedDispatcher);
    }

    public void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        dispatchTask(coroutineContext, runnable);
    }

    public abstract void dispatchTask(CoroutineContext coroutineContext, Runnable runnable);

    @Override
    public String toString() {
        return getClass().getSimpleName() + '@' + ParcelWriter.hexIdentity(this);
    }

    public CoroutineDispatcher() {
        // Registers under the plain dispatcher key, which is the key get and minusKey compare
        // against in their non-polymorphic branch.
        super(Dispatcher.DispatcherKey.INSTANCE);
    }
}
