// Stand-in for Firestore (not the real library): one in-memory document by its path.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class DocumentReference {
  private final FirebaseFirestore firestore;
  private final String path;

  DocumentReference(FirebaseFirestore firestore, String path) {
    this.firestore = firestore;
    this.path = path;
  }

  /** A task already completed with the document's snapshot; a missing document has no data. */
  public Task<DocumentSnapshot> get() {
    Map<String, Object> data = firestore.documents.get(path);
    return Tasks.forResult(new DocumentSnapshot(data == null ? null : new HashMap<>(data)));
  }
}
