/*
 * Builder for EmptyMessage; both constructors start it from the message's default instance.
 */
package com.wellevex.mymattel;

public final class EmptyMessageBuilder
      extends MessageBuilder<EmptyMessage, EmptyMessageBuilder> {
    public EmptyMessageBuilder() {
      super(EmptyMessage.getDefaultInstance());
    }

    public EmptyMessageBuilder(uh2 marker) {
      super(EmptyMessage.getDefaultInstance());
    }
  }
