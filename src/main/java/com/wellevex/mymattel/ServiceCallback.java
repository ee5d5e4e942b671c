/*
 * Contract exposing a version number and a bind step taking a Marker10.
 */
package com.wellevex.mymattel;

public interface ServiceCallback {

    int getVersion();

    void bind(Marker10 marker10);

}
