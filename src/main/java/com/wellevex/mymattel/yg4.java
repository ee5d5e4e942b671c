/*
 * Describes the operation named linkEmailAuthCredential. Construction checks the email and
 * password, OooO0Oo builds the gs2 request through y71, and OooO00o stores the response and
 * reports a gh4 result.
 */
package com.wellevex.mymattel;

public final class yg4 extends ck4<Object, by3> {
    public final r00 OooO00o;

    public yg4(r00 credential) {
        super(2);
        this.OooO00o = credential;
        // Both fields are checked up front, and each message names the field that is missing.
        uh2.OooOoo(credential.OooO00o, "email cannot be null");
        uh2.OooOoo(credential.OooO0O0, "password cannot be null");
    }

    @Override
    public final String OooO0OO() {
        return "linkEmailAuthCredential";
    }

    @Override
    public final gs2<mi4, Object> OooO0Oo() {
        gs2.OooO00o builder = new gs2.OooO00o<>();
        builder.OooO00o = new y71(this, 10);
        return builder.OooO00o();
    }

    @Override
    public final void OooO00o() {
        tl4 response = ji4.OooO0Oo(this.OooO00o_11, this.OooO00o_7);
        this.OooO00o_12.OooO00o(this.OooO00o_8, response);
        gh4 result = new gh4(response);
        // The flag is set before the result is passed on with a null second argument.
        this.OooO00o_13 = true;
        super.OooO00o.OooO00o(result, null);
    }
}
