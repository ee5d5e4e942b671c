/*
 * Zero-argument Kotlin lambda that, when invoked, posts a DotsIndicatorUpdater for its host view
 * to run later rather than inline, then returns Unit.
 */
package com.wellevex.mymattel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PostToHostAction extends Lambda implements Function0 {
    public final HostView hostView;

    @Override
    public Object invoke() {
        this.hostView.post(new DotsIndicatorUpdater(this.hostView, 1));
        return UnitValue.INSTANCE;
    }

    public PostToHostAction(HostView hostView) {
        super(0);
        this.hostView = hostView;
    }
}
