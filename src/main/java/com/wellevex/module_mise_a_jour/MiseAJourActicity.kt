package com.wellevex.module_mise_a_jour

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.wellevex.mymattel.R
import com.wellevex.mymattel.presentation.activity.MainActivity

/**
 * The update screen the splash opens when the installed version is below the required one. It
 * shows the three texts the splash passes as extras ("txtMiseAJour", "txtMetreAjour",
 * "txtIgnorer"): the update button opens the app's store page, the ignore button starts
 * MainActivity again with the "ignorerMAJ" extra, which makes the splash skip the update check.
 */
class MiseAJourActicity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mise_a_jour)
        val extras = intent.extras
        findViewById<TextView>(R.id.txt_mise_a_jour)!!.text = extras?.getString("txtMiseAJour")
        val updateButton = findViewById<Button>(R.id.btn_mettre_a_jour)!!
        updateButton.text = extras?.getString("txtMetreAjour")
        updateButton.setOnClickListener { openStorePage() }
        val ignoreButton = findViewById<Button>(R.id.btn_ignorer)!!
        ignoreButton.text = extras?.getString("txtIgnorer")
        ignoreButton.setOnClickListener {
            startActivity(
                Intent(this, MainActivity::class.java)
                    .putExtra("ignorerMAJ", true)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            finish()
        }
    }

    /** The store app's page for this package, or the same page on the web without a store app. */
    private fun openStorePage() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }
}
