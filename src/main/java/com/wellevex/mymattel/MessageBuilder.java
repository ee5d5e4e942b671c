/*
 * Fluent builder that sets four fields on a ProtoMessage. Before writing its field, each setter
 * checks copyOnWriteRequired and, if it is set, calls copyOnWrite once. Every setter returns this
 * so that calls can be chained.
 */
package com.wellevex.mymattel;

public final class MessageBuilder extends GeneratedBuilder<ProtoMessage, MessageBuilder> {
  public MessageBuilder() {
    super(ProtoMessage.newInstance());
  }

  public MessageBuilder(BuilderParent parent) {
    super(ProtoMessage.newInstance());
  }

  public final MessageBuilder setStringValue(String value) {
    // Clearing the flag right after copyOnWrite means only the first setter called while it is set
    // triggers the copy; later setters write straight into message.
    if (copyOnWriteRequired) {
      copyOnWrite();
      copyOnWriteRequired = false;
    }
    ProtoMessage.setStringField(message, value);
    return this;
  }

  public final MessageBuilder setLongValue(long value) {
    if (copyOnWriteRequired) {
      copyOnWrite();
      copyOnWriteRequired = false;
    }
    ProtoMessage.setLongField(message, value);
    return this;
  }

  public final MessageBuilder setOtherStringValue(String value) {
    if (copyOnWriteRequired) {
      copyOnWrite();
      copyOnWriteRequired = false;
    }
    ProtoMessage.setOtherStringField(message, value);
    return this;
  }

  public final MessageBuilder setDoubleValue(double value) {
    if (copyOnWriteRequired) {
      copyOnWrite();
      copyOnWriteRequired = false;
    }
    ProtoMessage.setDoubleField(message, value);
    return this;
  }
}
