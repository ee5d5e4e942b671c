package com.wellevex.mymattel;

/**
 * What a bottom sheet asks of the activity that hosts it: BaseFormActivity fades its cache layout
 * in while the sheet shows and out when it goes. Screens also ask it to hide the keyboard.
 */
public interface BaseActivity {
    void fadeCacheLayout(boolean show);

    void hideKeyboard();
}
