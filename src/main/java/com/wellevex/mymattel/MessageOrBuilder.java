/*
 * Narrows the inherited getDefaultInstance to return a VisitableNode.
 */
package com.wellevex.mymattel;

public abstract interface MessageOrBuilder
  extends BaseMessageOrBuilder
{
  @Override
  public abstract VisitableNode getDefaultInstance();
}
