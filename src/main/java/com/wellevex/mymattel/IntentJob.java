/*
 * Runnable that passes a stored Intent to a handler. Afterwards it calls OooOOo0(null) on the
 * result source's OooO00o, whether or not the handler threw.
 */
package com.wellevex.mymattel;

import android.content.Intent;

public final class IntentJob implements Runnable {
    public final l20 handler;
    public final Intent intent;
    public final hs2 resultSource;

    public IntentJob(l20 handler, Intent intent, hs2 resultSource) {
        this.handler = handler;
        this.intent = intent;
        this.resultSource = resultSource;
    }

    @Override
    public final void run() {
        l20 handler = this.handler;
        Intent intent = this.intent;
        hs2 resultSource = this.resultSource;
        try {
            handler.OooO0OO(intent);
        } finally {
            // Runs in finally, so this call is made even when OooO0OO throws; that exception still
            // propagates afterwards.
            resultSource.OooO00o.OooOOo0(null);
        }
    }
}
