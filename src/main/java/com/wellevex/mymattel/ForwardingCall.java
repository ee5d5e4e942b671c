/*
 * Forwards sendMessage and start unchanged to the call returned by delegate(), so subclasses
 * override only the calls they need to change.
 */
package com.wellevex.mymattel;

public abstract class ForwardingCall<ReqT, RespT> extends ForwardingCall2<ReqT, RespT> {
    @Override
    public void sendMessage(ReqT reqt) {
        ((CallHandler) this.delegate()).sendMessage(reqt);
    }

    @Override
    public void start(CallHandler.Listener<RespT> listener, ErrorState errorState) {
        ((CallHandler) this.delegate()).start(listener, errorState);
    }
}
