/*
 * Hosts the home screen: a four-tab bottom bar whose fragments come from createFragment, navigated
 * through a NavController that keeps a stack per tab, with a header, progress indicator and retry
 * layout switched by renderState. onCreate inflates the binding, builds the controller, attaches
 * the view model, collects its state and then dispatches HomeIntent.Start; a LinesLoaded state
 * rebuilds the controller and history through selectTab(0). Tab selections go through
 * historyTabListener, which records last-visit order in fragmentHistory, and onBackPressed walks
 * that order back through simpleTabListener so the back step itself is not recorded. A separate
 * collector ends the session when logoutListener emits true.
 */
package com.wellevex.mymattel.presentation.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.wellevex.mymattel.HiltHomeActivity
import com.wellevex.mymattel.ForfaitFragment
import com.wellevex.mymattel.FragmentHistory
import com.wellevex.mymattel.HomeFragment
import com.wellevex.mymattel.HomeIntent
import com.wellevex.mymattel.HomeState
import com.wellevex.mymattel.StringProvider
import com.wellevex.mymattel.MainTabsBinding
import com.wellevex.mymattel.MenuFragment
import com.wellevex.mymattel.LineListFragment
import com.wellevex.mymattel.NavController
import com.wellevex.mymattel.NotificationFragment
import com.wellevex.mymattel.R
import com.wellevex.mymattel.RechargeFragment
import com.wellevex.mymattel.SessionStore
import com.wellevex.mymattel.domain.model.LinePermission
import com.wellevex.mymattel.domain.model.UserLine
import com.wellevex.mymattel.form.FormTextInputLayout
import com.wellevex.mymattel.setVisible
import com.wellevex.mymattel.showAndHide
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class HomeActivity: HiltHomeActivity<HomeIntent, HomeState>(), NavController.TransitionListener, NavController.Callback {

  lateinit var binding: MainTabsBinding
  /**
   * Replaced by selectTab on every LinesLoaded state, so fragments must not hold on to an earlier
   * instance.
   */
  lateinit var mNavController: NavController
  /**
   * Positions of visited tabs, oldest first; first assigned in selectTab, which is why
   * onBackPressed checks that it is initialized.
   */
  lateinit var fragmentHistory: FragmentHistory
  lateinit var viewModel: HomeActivityViewModel
  @Inject
  lateinit var pref: SessionStore
  /**
   * Shared flag: when it becomes true while a session is stored, the collector in onCreate clears
   * the session, resets it to false and opens the sign-in screen.
   */
  @Inject
  lateinit var logoutListener: MutableStateFlow<Boolean>

  /**
   * These three lists are indexed by tab position and must follow the order of createFragment (0
   * home, 1 plan, 2 recharge, 3 menu); a tab bar with more than four tabs would index past their
   * ends.
   */
  private val tabTitles = listOf(R.string.accueil, R.string.forfait, R.string.recharge, R.string.menu)
  private val tabIcons = listOf(R.drawable.ic_home_selected, R.drawable.ic_forfait_selected, R.drawable.ic_recharge_selected, R.drawable.ic_menu_selected)
  private val tabIconsUnselected = listOf(R.drawable.ic_accueil, R.drawable.ic_forfait, R.drawable.ic_recharge, R.drawable.ic_menu)

  private val historyTabListener = object: TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) {
      // Reselecting a tab first calls transitionTo(null) on the controller, then navigates to the
      // same position again.
      mNavController.transitionTo(null)
      selectNavigationTab(tab.position)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
      tab.setIcon(ContextCompat.getDrawable(this@HomeActivity, tabIconsUnselected[tab.position]))
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
      val history = fragmentHistory
      val position = tab.position
      // Each tab is recorded once and moved to the end on each selection, so the history holds
      // no duplicate positions and keeps last-visit order.
      history.stackArr.removeAll { it == position }
      history.stackArr.add(position)
      selectNavigationTab(tab.position)
      tab.setIcon(ContextCompat.getDrawable(this@HomeActivity, tabIcons[tab.position]))
    }
  }

  /**
   * Same as historyTabListener except that fragmentHistory is left untouched; hideTabsOrRefresh
   * installs it only while a back navigation selects a tab.
   */
  private val simpleTabListener = object: TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) {
      mNavController.transitionTo(null)
      selectNavigationTab(tab.position)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
      tab.setIcon(ContextCompat.getDrawable(this@HomeActivity, tabIconsUnselected[tab.position]))
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
      selectNavigationTab(tab.position)
      tab.setIcon(ContextCompat.getDrawable(this@HomeActivity, tabIcons[tab.position]))
    }
  }

  /**
   * Holds the visible argument of the last setHeader call, which renderState reuses to show or
   * hide the header root.
   */
  private var showBackButton = true

  /**
   * One-shot requests to the recharge tab: the plan screen raises them before switching to it,
   * and each recharge screen clears its own once it has refreshed.
   */
  class PendingFlags {
    var forceRecharge = false
    var shouldRefresh = false
    /**
     * Reads true if either flag is set; assigning sets both, so done = false clears both requests
     * at once.
     */
    var done: Boolean
      get() = forceRecharge || shouldRefresh
      set(value) { forceRecharge = value; shouldRefresh = value }
  }

  val pendingFlags = PendingFlags()

  /**
   * Both accessors return the same PendingFlags instance.
   */
  fun getHomeState() = pendingFlags

  fun navigationState() = pendingFlags

  fun openNotifications() { transitionFragment(NotificationFragment()) }

  /**
   * Toggles only the action area, leaving the icon and click handler set by setHeader in place.
   */
  fun manageCartIcon(visible: Boolean) { binding.header.actionContainer.setVisible(visible) }

  /** Shows the activity's progress indicator (the next rendered state hides it). */
  fun showProgress() { binding.progress.setVisible(true) }

  /** Ends the session and opens the sign-in screen, whatever the reason the caller gives. */
  fun returnToLogin(reason: Int) {
    // The session is cleared before the sign-in screen starts, and finish removes this activity
    // from the back stack.
    pref.clearSession()
    startActivity(Intent(this, AuthActivity::class.java))
    finish()
  }

  /**
   * Back text and arrow are rebound on every call and run this activity's onBackPressed; when
   * actionIcon is null the action area is hidden even if onAction is given.
   */
  fun setHeader(showBack: Boolean = false, title: Int = R.string.app_name, actionIcon: Int? = null, onAction: (() -> Unit)? = null, visible: Boolean = true) {
    showBackButton = visible
    binding.header.backText.text = getString(R.string.retour)
    // The back arrow points the other way for right-to-left layouts
    binding.header.backArrow.rotation = if (StringProvider.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) 180.0f else 0.0f
    if (visible) {
      binding.header.root.visibility = View.VISIBLE
      binding.header.backText.visibility = if (showBack) View.VISIBLE else View.GONE
      binding.header.backArrow.visibility = if (showBack) View.VISIBLE else View.GONE
      binding.header.backText.setOnClickListener { onBackPressed() }
      binding.header.backArrow.setOnClickListener { onBackPressed() }
      binding.header.headerTitle.text = getString(title)
      val header = binding.header
      if (actionIcon != null) {
        header.actionIcon.setImageResource(actionIcon)
        binding.header.actionContainer.visibility = View.VISIBLE
        binding.header.actionContainer.setOnClickListener { onAction?.invoke() }
      } else {
        header.actionContainer.visibility = View.GONE
      }
    } else {
      binding.header.root.visibility = View.GONE
    }
  }

  /**
   * Every state except Empty first hides the progress indicator; Empty shows only the progress
   * indicator and hides the header, retry layout, content and tab bar.
   */
  override fun renderState(state: HomeState) {
    if (state !is HomeState.Empty) {
      showAndHide(arrayOf<View>(), arrayOf<View>(binding.progress), View.GONE)
    }
    when (state) {
      is HomeState.Error -> {
        showAndHide(arrayOf<View>(binding.retryLayout.contentRetry), arrayOf<View>(binding.progress, binding.mainContent, binding.contentBottomTabLayout, binding.header.root), View.GONE)
        binding.retryLayout.contentRetry.visibility = View.VISIBLE
        binding.retryLayout.titleView.text = state.message
        // Retrying restarts the whole load by dispatching Start again.
        binding.retryLayout.btnRetry.setOnClickListener { dispatchIntent(HomeIntent.Start) }
      }
      HomeState.Empty -> {
        showAndHide(arrayOf<View>(binding.progress), arrayOf<View>(binding.header.root, binding.retryLayout.contentRetry, binding.mainContent, binding.contentBottomTabLayout), View.GONE)
      }
      is HomeState.LinesLoaded -> {
        binding.header.root.setVisible(showBackButton)
        showAndHide(arrayOf<View>(binding.mainContent, binding.contentBottomTabLayout), arrayOf<View>(binding.retryLayout.contentRetry, binding.progress), View.GONE)
        // Rebuilds the controller and tab history and shows tab 0, discarding any screens stacked
        // on the tabs.
        selectTab(0)
        if (viewModel.selectedLine != null) {
          val line = viewModel.selectedLine!!
          // Applies the previously selected line again after the lines reload, with an empty
          // completion callback.
          dispatchIntent(HomeIntent.LineSelected(line) {})
        }
      }
      is HomeState.PermissionRequest -> {
        binding.header.root.setVisible(showBackButton)
        showAndHide(arrayOf<View>(binding.mainContent, binding.contentBottomTabLayout), arrayOf<View>(binding.retryLayout.contentRetry, binding.progress), View.GONE)
        // The state carries its own callback, run only after the content and tab bar are visible.
        state.listener()
      }
      else -> {}
    }
  }

  /**
   * Does nothing while the controller reports no selected tab (-1). The fragment is added on top
   * of the container rather than replacing it, pushed on the current tab's stack and made current,
   * and the transition listener is told of a PUSH.
   */
  fun transitionFragment(fragment: Fragment) {
    mNavController.let {
      if (it.selectedIndex != -1) {
        it.fragmentManager.beginTransaction().apply {
          it.prepare(this)
          add(it.containerId, fragment, it.tagFor(fragment))
          commit()
        }
        it.onBeforeNavigate()
        it.stacks[it.selectedIndex].push(fragment)
        it.current = fragment
        it.transitionListener?.onTransition(fragment, NavController.Transition.PUSH)
      }
    }
  }

  /**
   * The animated flag only decides whether history is bypassed: the history listener is swapped
   * out for the simple one during the select and restored afterwards. If the tab is already
   * selected, select() triggers the reselect callback instead.
   */
  fun hideTabsOrRefresh(position: Int, animated: Boolean) {
    // Select through the listener that does not record history
    if (animated) {
      findViewById<TabLayout>(R.id.bottom_tab_layout)!!.run {
        removeOnTabSelectedListener(historyTabListener)
        addOnTabSelectedListener(simpleTabListener)
      }
    }

    // For position -1 getTabAt returns null, so nothing is selected.
    findViewById<TabLayout>(R.id.bottom_tab_layout)!!.getTabAt(position)?.select()

    if (animated) {
      findViewById<TabLayout>(R.id.bottom_tab_layout)!!.run {
        removeOnTabSelectedListener(simpleTabListener)
        addOnTabSelectedListener(historyTabListener)
      }
    }
  }

  /**
   * Failures while tearing down the old controller or building the new one are ignored, so an
   * earlier controller may remain in use.
   */
  fun selectTab(position: Int) {
    try {
      mNavController.transitionTo(null)
      fragmentHistory.stackArr.clear()
    } catch (e: Exception) {
    }
    // The new history starts empty; the initial tab is not recorded because no selection callback
    // runs here.
    fragmentHistory = FragmentHistory()
    try {
      mNavController = NavController.Builder(Bundle(), supportFragmentManager, R.id.main_content).apply {
        transitionListener = this@HomeActivity
        callback = this@HomeActivity
        count = 4
      }.build()
    } catch (e: Exception) {
    }
    findViewById<TabLayout>(R.id.bottom_tab_layout)!!.addOnTabSelectedListener(historyTabListener)
    val tabCount = findViewById<TabLayout>(R.id.bottom_tab_layout)!!.tabCount
    for (index in 0 until tabCount) {
      // Titles come from tabTitles by index, so the tab bar must have at most four tabs.
      findViewById<TabLayout>(R.id.bottom_tab_layout)!!.getTabAt(index)?.setText(StringProvider.getPlainString(this, tabTitles[index]))
    }
    findViewById<TabLayout>(R.id.bottom_tab_layout)!!.getTabAt(position)?.run {
      // The selected icon is set directly, since the tab is not selected through the listener
      // here.
      setIcon(ContextCompat.getDrawable(this@HomeActivity, tabIcons[position]))
    }
    mNavController.navigateTo(position)
  }

  override fun onBackPressed() {
    val controller = mNavController
    // Screens pushed on the current tab are popped one at a time before tab history is used.
    if (!controller.isRootFragment()) {
      controller.popFragments(1, null)
    } else {
      if (::fragmentHistory.isInitialized && fragmentHistory.stackArr.size != 0) {
        if (fragmentHistory.stackArr.size > 1) {
          val stackArr = fragmentHistory.stackArr
          val previous: Int
          if (stackArr.size != 0) {
            // Example: history [0, 2, 1] gives previous = 2, leaves [0, 1] and selects tab 2
            // without recording it.
            previous = stackArr[stackArr.size - 2]
            stackArr.removeAt(stackArr.size - 2)
          } else {
            previous = -1
          }
          hideTabsOrRefresh(previous, true)
          return
        }
        // With one entry left, tab 0 is shown and the history is emptied, so the next back press
        // at a root goes to the dispatcher.
        hideTabsOrRefresh(0, true)
        fragmentHistory.stackArr.clear()
        return
      }
      onBackPressedDispatcher.onBackPressed()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = MainTabsBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // Started before anything else so a logout request is handled however far loading has got.
    lifecycleScope.launch {
      logoutListener.collect {
        // Checking that stored preferences are not empty makes a repeated true after the session
        // is cleared do nothing.
        if (it && SessionStore.preferences.all.isNotEmpty()) {
          pref.clearSession()
          logoutListener.value = false
          startActivity(Intent(this@HomeActivity, AuthActivity::class.java))
          finish()
        }
      }
    }

    // Built before state collection starts, because renderState and selectTab use the controller.
    mNavController = NavController.Builder(Bundle(), supportFragmentManager, R.id.main_content).apply {
      transitionListener = this@HomeActivity
      callback = this@HomeActivity
      count = 4
    }.build()

    viewModel = ViewModelProviders.of(this).get(HomeActivityViewModel::class.java)
    val model = viewModel
    // Set before Start is dispatched so the intent reaches this view model.
    mviViewModel = model

    lifecycleScope.launch {
      // Null states are skipped rather than rendered.
      model.state.collect { it?.let { renderState(it) } }
    }

    binding.cacheLayout.setOnClickListener { onClick(it) }

    mviViewModel?.dispatchIntent(HomeIntent.Start)
  }

  override fun createFragment(position: Int): Fragment {
    return when (position) {
      0 -> HomeFragment()
      1 -> ForfaitFragment()
      2 -> RechargeFragment()
      3 -> MenuFragment()
      else -> throw IllegalStateException("Need to send an index that we know")
    }
  }

  override fun onFragmentSelected(fragment: Fragment, position: Int) {
  }

  override fun onTransition(fragment: Fragment, transition: NavController.Transition?) {
  }

  fun showMyLinesDefault() {
    transitionFragment(LineListFragment())
  }

  fun setBottomTabsVisible(visible: Boolean) {
    findViewById<View>(R.id.content_bottom_tab_layout)!!.visibility = if (visible) {
      View.VISIBLE
    } else { View.GONE }
  }

  fun showLinePicker(anchor: View, listener: FormTextInputLayout.SpinnerListener<UserLine>? = null, fromDefault: Boolean = true, selectedLineId: String? = null) {

    val pickerTitle = StringProvider.getPlainString(this, R.string.my_lines)

    showSearchBottomSheetSpinner<UserLine, UserLine, Int>(
      view = anchor,
      activity = this,
      title = pickerTitle,
      data = viewModel.userLines,
      parentCode = { it?.number },
      selectedCode = { it?.id?.toString() },
      selectedItem = if (selectedLineId == null) { viewModel.userLines.firstOrNull { it.id == viewModel.selectedLine?.id } } else { viewModel.userLines.firstOrNull { it.id.toString() == selectedLineId } },
      inputType = if (viewModel.userLines.size < 5) { 1 } else { 2 },
      listener = object: FormTextInputLayout.SpinnerListener<UserLine> {
        override fun onPositionSelected(view: FormTextInputLayout, position: Int) {}

        override fun onValueChosen(value: UserLine?) {
          if (fromDefault) {
            // From the default flow the choice is first applied through the view model, and the
            // caller's listener runs in that intent's callback; otherwise it is only forwarded.
            dispatchIntent(HomeIntent.LineSelected(value!!) { listener?.onValueChosen(value) })
          } else {
            listener?.onValueChosen(value)
          }
        }

        override fun onCancel() {}
      },
    )
  }

  fun getCurrentUserLine(): UserLine? { return viewModel.selectedLine }

  fun getUserLines() = viewModel.userLines

  fun getLinePermission(): LinePermission? = viewModel.linePermission

  fun selectNavigationTab(tabPosition: Int) { mNavController.navigateTo(tabPosition) }

  override fun onClick(v: View) {}

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Controller state errors are ignored so the selected tab position is still written under
    // "position".
    try { mNavController.saveState(outState) } catch (e: Exception) {}
    outState.putInt("position", findViewById<TabLayout>(R.id.bottom_tab_layout)!!.selectedTabPosition)
  }
}
