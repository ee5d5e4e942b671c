/*
 * Implements the ContentFrameLayout callback interface and keeps a reference to its
 * ActionModeDelegate host.
 */
package com.wellevex.mymattel;

import androidx.appcompat.widget.ContentFrameLayout;

public class ContentFrameListener implements ContentFrameLayout.OooO00o {
    public final ActionModeDelegate host;

    public ContentFrameListener(ActionModeDelegate host) {
        this.host = host;
    }
}
