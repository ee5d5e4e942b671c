/*
 * Wraps a channel so that each new call is built through a list of interceptors, with each wrapper
 * handing calls to the channel beneath it.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.util.Checks;
import java.util.List;

public class Interceptors {

    public static PlatformBridge intercept(PlatformBridge channel, List<? extends CallInterceptor> interceptors) {
        Checks.checkNotNull(channel, "channel");
        // Each pass wraps the previous result, so the last interceptor in the list ends up
        // outermost and is asked first. An empty list returns the channel unchanged.
        for (CallInterceptor interceptor : interceptors) {
            channel = new InterceptedChannel(channel, interceptor, null);
        }
        return channel;
    }

    public static class InterceptedChannel extends PlatformBridge {
        public final PlatformBridge nextChannel;
        public final CallInterceptor interceptor;

        public InterceptedChannel(PlatformBridge channel, CallInterceptor interceptor, ChannelContext channelContext) {
            nextChannel = channel;
            Checks.checkNotNull(interceptor, "interceptor");
            this.interceptor = interceptor;
        }

        @Override
        public String authority() {
            return nextChannel.authority();
        }

        /**
         * authority is always answered by the next channel, while newCall lets the interceptor
         * create the call with the next channel in hand.
         */
        @Override
        public <ReqT, RespT> CallHandler<ReqT, RespT> newCall(MethodSpec<ReqT, RespT> method, CallConfig callOptions) {
            return interceptor.interceptCall(method, callOptions, nextChannel);
        }
    }
}
