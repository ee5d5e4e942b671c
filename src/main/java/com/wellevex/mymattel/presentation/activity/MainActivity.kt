/*
 * Main screen shell: it inflates activity_main and then applies the locale through StringProvider,
 * passing false and NullProvider.INSTANCE where the connexion screen passes true and a restart
 * callback. It handles no clicks.
 */
package com.wellevex.mymattel.presentation.activity

import android.os.Bundle
import android.view.View
import com.wellevex.mymattel.BaseNavActivity
import com.wellevex.mymattel.NullProvider
import com.wellevex.mymattel.R
import com.wellevex.mymattel.StringProvider

class MainActivity : BaseNavActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        StringProvider.wrapWithLocale(this, this, false, NullProvider.INSTANCE)
    }

    override fun onClick(view: View?) {
        when (view?.id)
        {
        }
    }
}
