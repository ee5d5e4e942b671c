// Stand-in for Firestore (not the real library): a copy of one document's fields.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
  private final Map<String, Object> data;

  DocumentSnapshot(Map<String, Object> data) {
    this.data = data;
  }

  /** The document's fields, or null when the document does not exist. */
  public Map<String, Object> getData() {
    return data;
  }
}
