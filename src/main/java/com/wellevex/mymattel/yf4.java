/*
 * Forwards one kind of callback outcome to a li4 target, with the kind fixed by the int given at
 * construction.
 */
package com.wellevex.mymattel;

import com.google.android.gms.common.api.Status;

public final class yf4 implements dk4 {
    public final int OooO0Oo;
    public final li4 OooO00o;

    public yf4(li4 taskSource, int type) {
        this.OooO0Oo = type;
        this.OooO00o = taskSource;
    }

    @Override
    public final void OooO0o(String message) {
        // Every type treats a failure the same way: uh2.o00000o0 turns the message into a Status,
        // which goes to OooO0Oo.
        switch (this.OooO0Oo) {
            case 0: {
                Status status = uh2.o00000o0(message);
                this.OooO00o.OooO0Oo(status);
                return;
            }
            case 1: {
                Status status = uh2.o00000o0(message);
                this.OooO00o.OooO0Oo(status);
                return;
            }
            default: {
                Status status = uh2.o00000o0(message);
                this.OooO00o.OooO0Oo(status);
                return;
            }
        }
    }

    @Override
    public final void OooOO0o(Object response) {
        // The response must match the type. Type 0 expects il4 and completes with null, and 1
        // passes its zl4 on. Any other type passes the km4's OooO00o to OooO0OO. A mismatch throws
        // ClassCastException.
        switch (this.OooO0Oo) {
            case 0: {
                il4 ignored = (il4) response;
                this.OooO00o.OooO0O0(null);
                return;
            }
            case 1: {
                zl4 result = (zl4) response;
                this.OooO00o.OooO0O0(result);
                return;
            }
            default: {
                km4 result = (km4) response;
                this.OooO00o.OooO0OO(result.OooO00o);
                return;
            }
        }
    }
}
