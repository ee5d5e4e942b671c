/*
 * Static helper that turns an array of markers into a Bundle array of the same length; a null
 * array gives null and an empty array gives an empty one.
 */
package com.wellevex.mymattel;

import android.os.Bundle;

public class BundleUtils {

    public static final Object LOCK = new Object();


    public static Bundle[] toBundles(EmptyMarker[] sessionTags) {
        if (sessionTags == null) {
            return null;
        }
        final Bundle[] bundles = new Bundle[sessionTags.length];
        if(sessionTags.length > 0){
            EmptyMarker sessionTag = sessionTags[0];

            new Bundle();
            throw null;
        }
        return bundles;
    }

}
