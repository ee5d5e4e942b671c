/*
 * Holds one presenter; dispose invalidates that presenter's controller without clearing the held
 * reference.
 */
package com.wellevex.mymattel;

public class PresenterHolder {
    public final Presenter<?> presenter;

    public PresenterHolder(Presenter<?> presenter) {
        this.presenter = presenter;
    }

    public void dispose() {
        this.presenter.controller.invalidate();
    }
}
