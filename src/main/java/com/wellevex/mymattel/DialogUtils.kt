/*
 * Shows a one-button message dialog over an activity, built with the full-screen style and the
 * awesome_dilaog layout, with a title, a message and a button whose tap runs onClick.
 * showInfoDialog labels its button with the ok string, while showInfoDialogWithButton takes a
 * label and shows a toast if anything fails.
 */
package com.wellevex.mymattel

import android.app.Activity
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

fun showInfoDialog(
    activity: Activity,
    title: String,
    message: String,
    cancelable: Boolean = true,
    onClick: () -> Unit = {}
) {
    val inflater = LayoutInflater.from(activity)
    val builder = AlertDialog.Builder(activity, R.style.full_screen_dialog)
    builder.setView(R.layout.awesome_dilaog)
    val dialog = builder.create()
    // AlertDialog installs its layout on its first show, so the dialog is shown before its title,
    // message and button are set.
    dialog.show()
    dialog.setMainLayoutPosition(1)
    dialog.setTitle(title, null, ContextCompat.getColor(activity, android.R.color.black))
    dialog.setSubHeading(message, null, ContextCompat.getColor(activity, R.color.primary_black))
    dialog.setYesButton(
        StringProvider.getPlainString(activity, R.string.ok),
        R.drawable.bg_green_round,
        ContextCompat.getColor(activity, android.R.color.white)
    ) { onClick() }
    // With cancelable false, the back key and outside taps do not close the dialog.
    dialog.setCancelable(cancelable)
    dialog.show()
}

fun showInfoDialogWithButton(
    activity: Activity,
    title: String,
    message: String,
    cancelable: Boolean = true,
    btnText: String = "",
    onClick: () -> Unit = {}
) {
    try {
        // An empty btnText, the default, gives the ok string; any other text, such as "Retry", is
        // used as it is.
        val text = if (btnText.isEmpty()) StringProvider.getPlainString(activity, R.string.ok) else btnText
        val inflater = LayoutInflater.from(activity)
        val builder = AlertDialog.Builder(activity, R.style.full_screen_dialog)
        builder.setView(R.layout.awesome_dilaog)
        val dialog = builder.create()
        dialog.show()
        dialog.setMainLayoutPosition(1)
        dialog.setTitle(title, null, ContextCompat.getColor(activity, android.R.color.black))
        dialog.setSubHeading(message, null, ContextCompat.getColor(activity, R.color.primary_black))
        dialog.setYesButton(text, R.drawable.bg_red_round, ContextCompat.getColor(activity, android.R.color.white)) { onClick() }
        dialog.setCancelable(cancelable)
        dialog.show()
    } catch (e: Exception) {
        // Any exception while the dialog is built or shown leaves only a long toast of the
        // message, so the title is dropped and onClick never runs.
        Toast.makeText(activity.applicationContext, message, Toast.LENGTH_LONG).show()
    }
}
