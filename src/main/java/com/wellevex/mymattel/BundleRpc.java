/*
 * A Binder-style interface that exchanges one request Bundle for one response Bundle.
 */
package com.wellevex.mymattel;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleRpc extends IInterface {
    Bundle sendRequest(Bundle request);
}
