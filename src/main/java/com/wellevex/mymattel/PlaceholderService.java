package com.wellevex.mymattel;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class PlaceholderService extends Service
{
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }


    public static class BufferConfig {
        public static int bufferSize() {
             return 512;
        }
    }

    @Override
    public IBinder onBind(final Intent intent)
    {

        // Binding is not supported, so any bindService call to this service gets this exception.
        throw new UnsupportedOperationException();
    }


}
