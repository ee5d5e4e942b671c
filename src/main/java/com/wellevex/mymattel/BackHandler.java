package com.wellevex.mymattel;

/**
 * Takes the back press of the activity that holds it first (AuthActivity hands it to the
 * connexion screen).
 */
public interface BackHandler {
    /**
     * Handles the back press; returns true when the activity should go on with its own back
     * handling.
     */
    boolean handleBackPress();
}
