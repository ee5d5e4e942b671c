package com.wellevex.mymattel;

/** Builder for {@link ProtoMessage}. */
public final class MessageBuilder2 extends GeneratedBuilder<ProtoMessage, MessageBuilder2> {
  /** Creates a new builder. */
  public MessageBuilder2() {
    super(ProtoMessage.getDefaultInstanceRef());
  }

  /** Creates a new builder; {@code params} is not used. */
  public MessageBuilder2(BuilderParams params) {
    // params is ignored; this behaves exactly like the no-argument constructor.
    super(ProtoMessage.getDefaultInstanceRef());
  }
}
