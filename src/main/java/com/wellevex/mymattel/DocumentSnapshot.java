/*
 * Pairs a Firestore instance and a document key with an optional document and with metadata built
 * from the cache and pending-write flags. getData turns the document's contents into a map.
 * equals, hashCode and toString read the same fields, so two snapshots are equal only when the
 * instance, key, document and metadata all match.
 */
package com.wellevex.mymattel;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Map;
import java.util.Objects;

public class DocumentSnapshot {
    public final FirebaseFirestore firestore;
    public final iy key;
    public final by document;
    public final im2 metadata;

    public DocumentSnapshot(FirebaseFirestore firestore, iy key, by document, boolean fromCache, boolean hasPendingWrites) {
        this.firestore = Objects.requireNonNull(firestore);
        this.key = Objects.requireNonNull(key);
        this.document = document;
        // im2 receives hasPendingWrites before fromCache, the reverse of this constructor's
        // parameter order.
        this.metadata = new im2(hasPendingWrites, fromCache);
    }

    public Map<String, Object> getData() {
        k33 converter = new k33(this.firestore, 1);
        if (this.document != null) {
            return converter.OooO00o(this.document.OooO00o_6.OooO0OO());
        }
        // A snapshot without a document yields null here, not an empty map.
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DocumentSnapshot)) {
            return false;
        }
        DocumentSnapshot snapshot = (DocumentSnapshot) o;
        if (this.firestore.equals(snapshot.firestore) && this.key.equals(snapshot.key)) {
            by document = this.document;
            if ((document == null ? snapshot.document == null : document.equals(snapshot.document)) && this.metadata.equals(snapshot.metadata)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = ((this.firestore.hashCode() * 31) + this.key.hashCode()) * 31;
        by document = this.document;
        // A null document adds 0, so two snapshots that both lack a document hash alike when their
        // other fields match, which keeps hashCode consistent with equals.
        int hashCode = (i + (document != null ? document.hashCode() : 0)) * 31;
        return this.metadata.hashCode() + hashCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DocumentSnapshot{key=").append(this.key).append(", metadata=").append(this.metadata).append(", doc=").append(this.document);
        return builder.append('}').toString();
    }
}
