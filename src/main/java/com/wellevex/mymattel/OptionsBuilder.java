/*
 * Builder for DefaultOptions messages that starts from the default instance. The BuilderParams
 * constructor does not use its argument.
 */
package com.wellevex.mymattel;

public final class OptionsBuilder
  extends MessageBuilder5<DefaultOptions, OptionsBuilder>
{
  public OptionsBuilder()
  {
    super(DefaultOptions.getDefaultInstance());
  }
  
  public OptionsBuilder(BuilderParams paramBuilderParams) {
    super(DefaultOptions.getDefaultInstance());
  }
}
