/*
 * Two string-escaping strategies chosen by enum constant: PLAIN hands the input back unchanged and
 * HTML rewrites angle brackets, and both reject a null string through the Kotlin null check.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum EscapeMode {
    PLAIN(null) {
        @Override
        public String escape(String str) {
            Intrinsics.checkNotNullParameter(str, "string");
            return str;
        }
    },
    /*
      Convert characters `<` and `>` to their HTML escaped forms.
     */
    HTML(null) {
        @Override
        public String escape(String str) {
            Intrinsics.checkNotNullParameter(str, "string");
            // The "<" pass runs first and the ">" pass then runs on its output; neither
            // replacement introduces a bracket, so the two passes cannot affect each other.
            return StringFunctionsKt.replaceString(
                    StringFunctionsKt.replaceString(str, "<", "&lt;", false, 4),
                    ">",
                    "&gt;",
                    false,
                    4);
        }
    };

    EscapeMode(DefaultConstructorMarker defaultConstructorMarker) {
    }

    /**
     * Each constant supplies its own body.
     */
    public abstract String escape(String str);

}
