/*
 * Builder that starts from ItemMessage's default instance and reads fields from the message it is
 * building.
 */
package com.wellevex.mymattel;

/** Builder for {@link ItemMessage}. */
public final class KeyTemplateWrapper extends GeneratedBuilder<ItemMessage, KeyTemplateWrapper> {
  public KeyTemplateWrapper() {
    super(ItemMessage.getDefaultInstance());
  }

  public String getTypeUrl() {
    // instance is the message held by the superclass builder.
    return instance.getTypeUrl();
  }

  public int getOutputPrefixTypeValue() {
    return instance.getOutputPrefixTypeValue();
  }

  public KeyTemplateWrapper(BuilderParams params) {
    super(ItemMessage.getDefaultInstance());
  }
}
