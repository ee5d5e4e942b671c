/*
 * A base ScreenListener that hands every callback, flush included, to another listener that the
 * subclass supplies through delegate(). A subclass overrides only the calls it wants to change and
 * inherits plain forwarding for the rest.
 */
package com.wellevex.mymattel;

import java.io.InputStream;

public abstract class ForwardingSink implements ScreenListener {
    // Listener that every call is passed on to.
    protected abstract ScreenListener delegate();

    /**
     * delegate() is called again for each event rather than cached, so a subclass may return a
     * different listener over time. A null delegate makes the call throw.
     */
    @Override
    public void onError(String message) {
        delegate().onError(message);
    }

    @Override
    public void onPageSelected(int position) {
        delegate().onPageSelected(position);
    }

    @Override
    public void onStreamReady(InputStream stream) {
        delegate().onStreamReady(stream);
    }

    @Override
    public void onStepChanged(int stepActionId) {
        delegate().onStepChanged(stepActionId);
    }

    @Override
    public void onCategorySelected(SuccessState category) {
        delegate().onCategorySelected(category);
    }

    @Override
    public void onTabSelected(int position) {
        delegate().onTabSelected(position);
    }

    @Override
    public void onDateSelected(DateSelection data) {
        delegate().onDateSelected(data);
    }

    @Override
    public void onEncoderSelected(Encoder encoder) {
        delegate().onEncoderSelected(encoder);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        delegate().onLoadingChanged(isLoading);
    }

    @Override
    public void onAddressSelected(AddressSelection selection) {
        delegate().onAddressSelected(selection);
    }

    @Override
    public void onUserLoaded(ValueBuilder user) {
        delegate().onUserLoaded(user);
    }

    @Override
    public void onRefresh() {
        delegate().onRefresh();
    }

    @Override
    public void flush() {
        delegate().flush();
    }

    @Override
    public String toString() {
        // Reports this object with its current delegate under the key delegate.
        ObjectToString.Helper helper = ObjectToString.of(this);
        helper.addHolder("delegate", delegate());
        return helper.toString();
    }
}
