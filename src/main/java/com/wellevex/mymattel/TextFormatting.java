package com.wellevex.mymattel;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

/**
 * Turns text that may carry HTML markup into the styled text a view shows.
 */
public final class TextFormatting {
    private TextFormatting() {
    }

    public static Spanned toDisplayText(String value) {
        // The flags overload of Html.fromHtml exists only from API 24.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(value, Html.FROM_HTML_MODE_COMPACT);
        }
        return Html.fromHtml(value);
    }
}
