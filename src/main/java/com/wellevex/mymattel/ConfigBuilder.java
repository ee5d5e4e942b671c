/*
 * Builds a ConfigMessage, with every builder starting from the message's default instance; the
 * constructor that takes a token does not use it.
 */
package com.wellevex.mymattel;

public final class ConfigBuilder extends MessageBuilder5<
    ConfigMessage, ConfigBuilder> {
  public ConfigBuilder() {
    super(ConfigMessage.getDefaultInstance());
  }

  public ConfigBuilder(BuilderToken token) {
    super(ConfigMessage.getDefaultInstance());
  }

}
