package com.wellevex.mymattel;

/** A {@link CallHandler} that forwards requests to another handler. */
public abstract class ForwardingCall2<ReqT, RespT> extends CallHandler<ReqT, RespT> {

  /** Returns the handler that requests are forwarded to. */
  public abstract CallHandler<?, ?> delegate();

  @Override
  public void request(int numMessages) {
    delegate().request(numMessages);
  }

  @Override
  public java.lang.String toString() {
    ObjectToString.Helper helper = ObjectToString.of(this);
    helper.addHolder("delegate", delegate());
    return helper.toString();
  }
}
