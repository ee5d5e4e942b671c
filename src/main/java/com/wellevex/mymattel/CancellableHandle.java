/*
 * A coroutine Job that also exposes a CancellationException through a getter.
 */
package com.wellevex.mymattel;

import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;

public interface CancellableHandle extends Job {
    CancellationException getCancellationException();
}
