/*
 * Shows the user's lines in a swipe-to-refresh list, with a numeric search filter and a popup menu
 * for each item. User actions go to LineViewModel through sendIntent with UiState4 intents, and
 * the answers come back as UiState5 states in onStateChanged. The full list lives in
 * viewModel.userLines; the fragment's userLines is the filtered copy handed to the adapter, and
 * Loaded also copies the full list into the HomeActivity. Deleting or migrating ends in a state
 * that calls onRefresh, which clears both lists and the search text and then requests Loading. The
 * host activity is cast to HomeActivity and BaseActivity throughout.
 */
package com.wellevex.mymattel

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.button.MaterialButton
import com.wellevex.mymattel.domain.model.UserLine
import com.wellevex.mymattel.presentation.activity.HomeActivity
import com.wellevex.mymattel.presentation.fragment.home.line.LineViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject

@AndroidEntryPoint
class LineListFragment : BaseHiltFragment3<UiState4, StatusResult, UiState5>(), LineAdapter.LineMenuClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned in onCreateView; onStateChanged and onRefresh read it, so they must not run before
     * the view exists.
     */
    private lateinit var binding: LineFragmentBinding
    val viewModel: LineViewModel by viewModels()
    lateinit var adapter: LineAdapter


    /**
     * Filtered subset of viewModel.userLines given to the adapter; each change to it is followed
     * by notifyDataSetChanged.
     */
    val userLines = ArrayList<UserLine>()

    @Inject
    lateinit var pref: SessionStore

    override fun onStateChanged(state: UiState5) {

        when (state) {
            // A request is on its way.
            is UiState5.Initial -> {
                binding.swipeRefresh.isRefreshing = true
            }

            is UiState5.Error -> {
                showInfoDialog(
                    requireActivity(),
                    getString(R.string.info),
                    state.message
                )
                binding.swipeRefresh.isRefreshing = false
            }

            is UiState5.Loaded -> {
                binding.swipeRefresh.isRefreshing = false
                // Loaded shows the whole list without reapplying the search text; after onRefresh
                // that text is empty, so nothing is lost.
                userLines.clear()
                userLines.addAll(viewModel.userLines)
                adapter.notifyDataSetChanged()
                // Share the loaded lines with the host activity
                val activity = requireActivity() as HomeActivity
                val lines = viewModel.userLines
                // Clearing and refilling in place keeps the activity's list instance, which then
                // holds the same lines as the view model.
                activity.getUserLines().clear()
                activity.getUserLines().addAll(lines)
            }

            // A deletion request (Refreshing), a deletion (Idle) and a migration (Empty) all end in
            // a reload.
            is UiState5.Refreshing, is UiState5.Idle, is UiState5.Empty -> {
                onRefresh()
            }
        }
    }

    override fun showItemMenu(position: Int, view: View) {


        (requireActivity() as BaseActivity).hideKeyboard()
        val inflater = LayoutInflater.from(requireContext())
        // A null parent with attach set to false suits a popup, since the view is placed by the
        // PopupWindow rather than a container.
        val binding: ButtonsBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.item_menu_popup,
            null,
            false
        )
        val popupContent = binding.root

        // The last argument makes the popup focusable, so it takes key input and a touch outside
        // dismisses it.
        val popupWindow = PopupWindow(
            popupContent,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        popupWindow.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_popup
            )
        )
        // Set an elevation for the popup window
        popupWindow.elevation = 4.0f

        val btnSupprimer = binding.secondaryButton

        btnSupprimer.setOnClickListener {
            // Dismissing first keeps the popup from staying on screen over the bottom sheet.
            popupWindow.dismiss()
            showDeleteConfirmation(position)
        }

        val btnMigrate = binding.primaryButton

        btnMigrate.setOnClickListener {
            popupWindow.dismiss()
            // The line moves to the migration offer; the list reloads once it is done.
            sendIntent(UiState4.Failure(position))
        }

// Get the size of the screen
        val displayMetrics = DisplayMetrics()
        // From Android R onward the window height comes from currentWindowMetrics; older versions
        // read the deprecated display metrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val display =
                requireActivity().windowManager.currentWindowMetrics
            // Get the location of the button in the screen
            val location = IntArray(2)
            view.getLocationOnScreen(location)

            // Get the height of the screen
            val height = display.bounds.height()

            // location[1] is the anchor's top on screen; with height 2000, a top at 1000 leaves
            // 1000 > 500 and the popup drops below, while a top at 1600 leaves 400 and it is
            // shifted up by 360; both shift left by 200.
            if (height - location[1] > 500) {
                // If there is enough space below the button, show the popup below it
                popupWindow.showAsDropDown(view, -200, 0)
            } else {
                // Otherwise, show the popup above the button
                popupWindow.showAsDropDown(view, -200, -360)
            }
        } else {
            // The deprecated call is reached only below Android R.
            @Suppress("DEPRECATION")
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            // Get the location of the button in the screen
            val location = IntArray(2)
            view.getLocationOnScreen(location)

            // Get the height of the screen
            val height = displayMetrics.heightPixels

            if (height - location[1] > 500) {
                // If there is enough space below the button, show the popup below it
                popupWindow.showAsDropDown(view, -200, 0)
            } else {
                // Otherwise, show the popup above the button
                popupWindow.showAsDropDown(view, -200, -360)
            }
        }


    }

    override fun showDeleteConfirmation(position: Int) {
        // Arguments are the message, the item position, the confirm callback that sends the delete
        // intent, and an empty cancel callback, so cancelling changes nothing.
        DeleteBottomSheet(
            getString(R.string.txtIsQuestionDeleted),
            position,
            { pos ->
                // The lines stay until the reload that follows the request, so a refusal leaves
                // them shown.
                sendIntent(UiState4.Empty(pos))
            }, {}
        ).show(parentFragmentManager, "DeleteBottomSheet")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_line, null, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called before the first sendIntent, which happens in onRefresh below.
        initViewModel(viewModel)

        val permission = (requireActivity() as HomeActivity).getLinePermission()

        // A null permission or a false addLines both give a header without the add action.
        if (permission?.addLines == true) {
            (requireActivity() as HomeActivity).setHeader(
                showBack = true,
                title = R.string.gerer_ligne,
                actionIcon = R.drawable.ic_add,
                onAction = {
                    (requireActivity() as HomeActivity).transitionFragment(
                        AddLineFragment()
                    )
                }
            )
        } else {
            (requireActivity() as HomeActivity).setHeader(
                showBack = true,
                title = R.string.gerer_ligne
            )
        }
        (requireActivity() as HomeActivity).setBottomTabsVisible(false)

        // The account type comes from the stored session user and is read once when the adapter is
        // built.
        adapter = LineAdapter(
            requireContext(),
            userLines,
            pref.getUser().accountType,
            this
        )
        binding.recyclerView.adapter = adapter
        binding.swipeRefresh.setOnRefreshListener(this)
        // Runs before the TextWatcher is attached, so this first setText("") triggers no
        // filtering.
        onRefresh()

        // Numeric input, because the filter matches against each line's number.
        binding.searchLayout.searchInput.inputType = InputType.TYPE_CLASS_NUMBER
        binding.searchLayout.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                userLines.clear()
                if (s.toString().isNotEmpty()) {
                    // Substring match on the number's text form, so a query "23" keeps a number
                    // 612345 and drops 614567.
                    userLines.addAll(viewModel.userLines.filter { privileged ->
                        privileged.number.toString().contains(s)
                    })
                } else {
                    userLines.addAll(viewModel.userLines)
                }
                adapter.notifyDataSetChanged()
            }
        })
        // Returning false hides the keyboard and still lets the default editor action run.
        binding.searchLayout.searchInput.setOnEditorActionListener { v, actionId, event ->
            (requireActivity() as BaseActivity).hideKeyboard()
            false
        }
    }


    override fun onRefresh() {
        // The view model's list is cleared as well, so a search typed during the reload matches
        // nothing until Loaded refills it.
        viewModel.userLines.clear()
        userLines.clear()
        // On later refreshes this fires afterTextChanged with empty text, which refills userLines
        // from the list that was just cleared, leaving it empty.
        binding.searchLayout.searchInput.setText("")
        sendIntent(UiState4.Loading.INSTANCE)


    }

    override fun onClick(view: View) {
    }

}
