/*
 * Defines shared values as interface fields, which are implicitly public, static and final.
 */
package com.wellevex.mymattel;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface yg1 {
    Integer OooO00o = 1;
    Integer OooO0O0 = 2;
    Integer OooO0OO = 3;
    Integer OooO0Oo = 4;
    Integer OooO0o0 = 5;
    /**
     * Each PointF here is a single shared object, so a change to one is seen by every user.
     */
    PointF OooO00o_5 = new PointF();
    PointF OooO0O0_4 = new PointF();
    Float OooO00o_6 = 15.0f;
    Float OooO0O0_5 = 16.0f;
    Float OooO0OO_4 = 17.0f;
    PointF OooO0OO_5 = new PointF();
    PointF OooO0Oo_2 = new PointF();
    Float OooO0Oo_3 = 0.0f;
    PointF OooO0o0_2 = new PointF();
    ug2 OooO00o_7 = new ug2();

    Float OooO0o0_3 = 1.0f;
    /**
     * Aliases share their source's boxed object. OooO0o and OooO0oO are the same Float as
     * OooO0Oo_3. OooOo0O, OooOo0o and OooOo are the same as OooO00o_6, OooO0O0_5 and OooO0OO_4.
     */
    Float OooO0o = yg1.OooO0Oo_3;
    Float OooO0oO = yg1.OooO0o;
    Float OooO0oo = 2.0f;
    Float OooO = 3.0f;
    Float OooOO0 = 4.0f;
    Float OooOO0O = 5.0f;
    Float OooOO0o = 6.0f;
    Float OooOOO0 = 7.0f;
    Float OooOOO = 8.0f;
    Float OooOOOO = 9.0f;
    Float OooOOOo = 10.0f;
    Float OooOOo0 = 11.0f;
    Float OooOOo = 12.0f;
    Float OooOOoo = 12.1f;
    Float OooOo00 = 13.0f;
    Float OooOo0 = 14.0f;
    Float OooOo0O = yg1.OooO00o_6;
    Float OooOo0o = yg1.OooO0O0_5;
    Float OooOo = yg1.OooO0OO_4;
    Float OooOoO0 = 18.0f;
    ColorFilter OooO00o_8 = new ColorFilter();
    Integer[] OooO00o_9 = new Integer[0];
    Typeface OooO00o_10 = Typeface.DEFAULT;
    /**
     * This 1x1 ALPHA_8 bitmap is allocated once, when the interface is initialized.
     */
    Bitmap OooO00o_11 = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
}
