/*
 * Immutable Content value carrying one string. Equality compares that string with any Content's
 * getContent, and the hash mixes it with a fixed multiplier.
 */
package com.wellevex.mymattel;

public final class LogContent extends Endpoint.Options.Value.Content {

  public final String content;

  public LogContent(
      String content,
      LogContentMarker marker) {
    this.content = content;
  }

  @Override
  public String getContent() {
    return content;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Endpoint.Options.Value.Content) {
      Endpoint.Options.Value.Content that = (Endpoint.Options.Value.Content) o;
      return this.content.equals(that.getContent());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // With content "x" the result is 1000003 XOR "x".hashCode(); a null content makes this and
    // equals throw NullPointerException.
    h ^= content.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "Log{"
        + "content=" + content
        + "}";
  }
}
