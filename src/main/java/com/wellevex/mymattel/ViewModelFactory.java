/*
 * Accepts a local persistence and a serializer, but keeps neither and adds no behaviour.
 */
package com.wellevex.mymattel;

public class ViewModelFactory implements Marker {
    public ViewModelFactory(SQLitePersistence localPersistence, ResponseSerializer serializer) {
    }

}
