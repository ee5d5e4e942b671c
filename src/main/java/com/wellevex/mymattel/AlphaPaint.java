/*
 * A Paint that can be built with flags and a PorterDuff transfer mode, and whose setAlpha depends
 * on the SDK level. Calls to setTextLocales have no effect.
 */
package com.wellevex.mymattel;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public class AlphaPaint extends Paint {
    @Override // android.graphics.Paint
    public void setTextLocales(LocaleList localeList) {
    }

    public AlphaPaint() {
    }

    public AlphaPaint(int i) {
        super(i);
    }

    public AlphaPaint(int i, PorterDuff.Mode mode) {
        super(i);
        setXfermode(new PorterDuffXfermode(mode));
    }

    public AlphaPaint(PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override // android.graphics.Paint
    public void setAlpha(int i) {
        // Below API 30 the alpha goes into the top byte of the color instead. 16777215 masks off
        // the RGB bits, so for a color of 0x80112233 a clamped value of 200 (0xC8) gives
        // 0xC8112233.
        if (Build.VERSION.SDK_INT < 30) {
            int color = getColor();
            setColor((KeyPathUtils.clamp(i, 0, 255) << 24) | (color & 16777215));
            return;
        }
        super.setAlpha(KeyPathUtils.clamp(i, 0, 255));
    }
}
