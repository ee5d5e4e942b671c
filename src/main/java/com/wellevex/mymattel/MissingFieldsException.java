package com.wellevex.mymattel;

public class MissingFieldsException extends RuntimeException {
  /**
   * Constructs a new exception with a generic message.
   */
  public MissingFieldsException() {
    // The message is fixed. No field names are recorded.
    super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
  }
}
