/*
 * Abstract handle freed through release(). The constructor ignores its callback, and
 * ReleaseGuard's release throws IllegalStateException when its volatile released flag is already
 * true.
 */
package com.wellevex.mymattel;

public abstract class ReleasableToken {
    public ReleasableToken(ReleaseCallback callback) {
    }

    public abstract void release();

    public static class ReleaseGuard extends ReleasableToken {
        public volatile boolean released;

        public ReleaseGuard() {
            super(null);
        }

        @Override
        public void release() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
