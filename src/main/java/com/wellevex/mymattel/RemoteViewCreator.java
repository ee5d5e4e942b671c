/*
 * Inflates a view through a remote fragment delegate and places it in a container. bind clears the
 * container, calls the remote onCreateView with the wrapped inflater and parent and a copy of the
 * saved state, then adds the unwrapped result; getVersion reports 2.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Objects;

public final class RemoteViewCreator implements ServiceCallback {
    public final PendingActionHost remoteDelegate;
    public final FrameLayout container;
    public final LayoutInflater inflater;
    public final ViewGroup parent;
    public final Bundle savedState;

    public RemoteViewCreator(PendingActionHost remoteDelegate, FrameLayout container, LayoutInflater inflater, ViewGroup parent, Bundle savedState) {
        this.remoteDelegate = remoteDelegate;
        this.container = container;
        this.inflater = inflater;
        this.parent = parent;
        this.savedState = savedState;
    }

    @Override
    public final void bind(Marker10 delegate) {
        // The container is emptied before the call, so a failed call leaves it empty rather than
        // holding an old view.
        this.container.removeAllViews();
        FrameLayout container = this.container;
        // The view comes from remoteDelegate.delegate; the delegate argument of bind is not read.
        Marker10 value = this.remoteDelegate.delegate;
        LayoutInflater inflater = this.inflater;
        ViewGroup parent = this.parent;
        Bundle savedState = this.savedState;
        FragmentDelegateWrapper wrapper = (FragmentDelegateWrapper) value;
        Objects.requireNonNull(wrapper);
        ObjectWrapper2 wrappedView;
        try {
            Bundle stateCopy = new Bundle();
            // The remote side works on a fresh Bundle filled from savedState, and its contents go
            // back into savedState only after the call returns normally.
            TypeSystemContext.copyMapOptions(savedState, stateCopy);
            StrictMode.ThreadPolicy vmThreadPolicy = StrictMode.getThreadPolicy();
            // The remote call runs with every StrictMode check relaxed on this thread; the finally
            // block restores the prior policy even when the call throws.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(vmThreadPolicy).permitAll().build());
            try {
                wrappedView = wrapper.remote.onCreateView(new ActivityWrapper<>(inflater), new ActivityWrapper<>(parent), stateCopy);
            } finally {
                StrictMode.setThreadPolicy(vmThreadPolicy);
            }
            TypeSystemContext.copyMapOptions(stateCopy, savedState);
        } catch (RemoteException e) {
            // A RemoteException is rethrown unchecked, so the copy back and addView are both
            // skipped.
            throw new NoWhenBranchException(e);
        }
        container.addView((View) ActivityWrapper.unwrap(wrappedView));
    }

    @Override
    public final int getVersion() {
        return 2;
    }
}
