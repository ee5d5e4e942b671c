package com.wellevex.mymattel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.wellevex.mymattel.presentation.activity.HomeActivity

/**
 * The page that the recharge screen's error button opens. Nothing in the app tells its content
 * beyond its name, so it is a blank page under the header, whose back arrow leaves it.
 */
class InfoCompaniesFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as HomeActivity).setHeader(true)
        (requireActivity() as HomeActivity).setBottomTabsVisible(false)
    }
}
