/*
 * Contract for a screen that exposes its settings, its content and an original NavigationScreen.
 */
package com.wellevex.mymattel;

public interface NavigationScreen extends ls {
    kl2 getSettings();

    ny2 getContent();

    NavigationScreen getOriginal();
}
