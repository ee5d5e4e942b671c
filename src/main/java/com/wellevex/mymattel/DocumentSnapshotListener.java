/*
 * Adapts a query-level listener into one that reports a single document snapshot. On error it
 * forwards a null snapshot with the error and builds nothing. Otherwise it checks that the view
 * holds at most one document and looks up the referenced key. It then builds a snapshot marked
 * with cache origin and pending writes, or an empty snapshot for that key when the document is
 * absent.
 */
package com.wellevex.mymattel;

import com.google.firebase.firestore.FirebaseFirestore;

public final class DocumentSnapshotListener implements EventCallback {
    public final com.google.firebase.firestore.OooO00o reference;
    public final EventCallback listener;

    public DocumentSnapshotListener(com.google.firebase.firestore.OooO00o reference, EventCallback listener) {
        this.reference = reference;
        this.listener = listener;
    }

    @Override
    public void onEvent(Object value, com.google.firebase.firestore.OooO0O0 error) {
        DocumentSnapshot documentSnapshot = null;
        if (error != null) {
            this.listener.onEvent((DocumentSnapshot)null, error);
        } else {
            // A callback with neither value nor error breaks the listener contract and fails hard.
            Preconditions.hardAssert(value != null, "Got event without value or error set");
            Preconditions.hardAssert(((ViewSnapshot)value).oldDocuments.size() <= 1, "Too many documents returned on a document query");
            EvaluationContext document = ((ViewSnapshot)value).oldDocuments.getDocument(this.reference.OooO00o);
            if (document != null) {
                // Pending writes are true only when this document's key is among the view's
                // mutated keys.
                boolean hasPendingWrites = ((ViewSnapshot)value).mutatedKeys.contains(((MutableDocument)document).key);
                documentSnapshot = new DocumentSnapshot(this.reference.OooO00o_5, ((MutableDocument)document).key, document, ((ViewSnapshot)value).isFromCache, hasPendingWrites);
            } else {
                // Missing document: a snapshot with no data, keyed by the reference, never marked
                // with pending writes.
                documentSnapshot = new DocumentSnapshot(this.reference.OooO00o_5, this.reference.OooO00o, (EvaluationContext)null, ((ViewSnapshot)value).isFromCache, false);
            }

            this.listener.onEvent(documentSnapshot, (com.google.firebase.firestore.OooO0O0)null);
        }

    }
}
