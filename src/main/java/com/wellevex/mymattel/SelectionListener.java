package com.wellevex.mymattel;

/**
 * Listener for selection and deselection events.
 */
public interface SelectionListener {

    /**
     * Fired when an item becomes selected.
     *
     * @param biometricManager the selected item
     */
    void onSelected(final LoginListener biometricManager);

    /**
     * Fired when an item becomes deselected.
     *
     * @param biometricManager the deselected item
     */
    void onDeselected(final LoginListener biometricManager);
}
