/*
 * Builder for LongListMessage that starts from its default instance; the marker argument is
 * ignored.
 */
package com.wellevex.mymattel;

public final class MessageBuilder3 extends GeneratedBuilder<LongListMessage, MessageBuilder3> {

  public MessageBuilder3() {
    super(LongListMessage.getDefaultInstance());
    }

  public MessageBuilder3(BuilderMarker marker) {
    this();
    }
  }
