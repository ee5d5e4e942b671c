/*
 * Defines a callback that receives a result of type T together with a FirebaseFirestoreException.
 */
package com.wellevex.mymattel;

import com.google.firebase.firestore.FirebaseFirestoreException;

public interface EventCallback<T> {
    void onEvent(T t, FirebaseFirestoreException firestoreException);
}
