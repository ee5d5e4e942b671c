/*
 * Drives the home screen: it renders line balances and banners from screen states, runs a prize
 * wheel dialog and reads a last known location for the prayer data. onViewCreated sets up the
 * view, both adapters and the activity-scoped roulette and prayer ViewModels, then sends the first
 * RefreshRequested intent. onStateChanged renders each state, and each BannersLoaded state
 * dispatches UserLineSelected for the activity's current line, so the line card follows the
 * banners. The wheel runs from onClick through onReachTarget to processResult, then back through
 * the observed result LiveData to showWheelResult. wonPrize carries the landed prize between those
 * two steps.
 */
package com.wellevex.mymattel

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.button.MaterialButton
import com.wellevex.mymattel.domain.model.Banner
import com.wellevex.mymattel.domain.model.LineBalance
import com.wellevex.mymattel.domain.model.Prize
import com.wellevex.mymattel.domain.model.UserLine
import com.wellevex.mymattel.form.FormTextInputLayout
import com.wellevex.mymattel.presentation.activity.HomeActivity
import com.wellevex.mymattel.presentation.fragment.home.home.HomeViewModel
import com.wellevex.mymattel.presentation.`object`.luckywheel.LuckyItem
import com.wellevex.mymattel.presentation.`object`.luckywheel.LuckyWheel
import com.wellevex.mymattel.presentation.`object`.luckywheel.LuckyWheelReachTheTarget
import kotlin.random.Random

/**
 * Handles line picker callbacks and banner clicks itself. The line picker receives this fragment
 * in onClick, and BannerAdapter receives it as its click listener.
 */
class HomeFragment : HiltHomeFragment<ScreenIntent, HomeScreenAction, ScreenState3>(), FormTextInputLayout.SpinnerListener<UserLine>,
    BannerAdapter.OnBannerClickListener {


    /**
     * Assigned in onCreateView. Like any lateinit property, reading it through getBinding before
     * then throws.
     */
    private lateinit var binding: ListScreenBinding
    private val homeViewModel: HomeViewModel by viewModels()
    private lateinit var adapter: BalanceAdapter
    private lateinit var adapterBanner: BannerAdapter
    /**
     * Cleared and refilled in place on LineLoaded, then BalanceAdapter, which was built with this
     * same list, is notified.
     */
    private val lineBalances = ArrayList<LineBalance>()
    /**
     * Refilled in place on BannersLoaded. btnPub also reads its first element.
     */
    private val banners = ArrayList<Banner>()
    /**
     * Non-null while a banner bottom sheet is open. Its CloseListener sets it back to null, so the
     * next banner without a target or link builds a fresh sheet.
     */
    private var bannerSheet: BannerBottomSheet? = null
    /**
     * Created again on each roulette click. Callers check isInitialized before using it.
     */
    private lateinit var dialogWheel: Dialog
    private lateinit var rouletteViewModel: LanguageViewModel
    private lateinit var prayerViewModel: PrayerViewModel
    /**
     * Read when filling the wheel and indexed by onReachTarget, where wheel position n maps to
     * prizes[n - 1].
     */
    var prizes: ArrayList<Prize> = ArrayList()
    /**
     * Set when the wheel stops and read by showWheelResult for the won title.
     */
    var wonPrize = Prize()
    private lateinit var mFusedLocationClient: FusedLocationProviderClient
    /**
     * Empty until a last location arrives. PrayerViewModel.load receives these strings on every
     * path.
     */
    var latitude = ""
    var longitude = ""

    fun getBinding(): ListScreenBinding = binding

    /**
     * The two guards hide the retry view for every state except Error, and the progress view for
     * every state except Empty. This way one render doesn't leave an old retry panel or spinner
     * showing.
     */
    override fun onStateChanged(state: ScreenState3) {
        if (state !is ScreenState3.Error) getBinding().retryLayout.contentRetry.setVisible(false)
        if (state !is ScreenState3.Empty) getBinding().progressCardLine.setVisible(false)

        when (state) {
            is ScreenState3.Loading -> {
                // View.INVISIBLE, unlike GONE, keeps a hidden view's layout space, so the card
                // area doesn't collapse while loading.
                toggleVisibility(
                    arrayOf(getBinding().progressCardLine),
                    arrayOf(getBinding().cardLine),
                    View.INVISIBLE
                )
            }

            is ScreenState3.LineLoaded -> {
                toggleVisibility(
                    arrayOf(getBinding().cardLine),
                    arrayOf(getBinding().progressCardLine),
                    View.INVISIBLE
                )

                val line = state.line
                val data = state.data

                getBinding().apply {
                    // A null or empty offerColor falls back to primary_blue_dark. Any other value
                    // goes through Color.parseColor.
                    val lineColor = when {
                        line.offerColor.isNullOrEmpty() -> ContextCompat.getColor(requireContext(), R.color.primary_blue_dark)
                        else -> Color.parseColor(line.offerColor)
                    }
                    spinnerLineNumber.setBackgroundColor(lineColor)
                    titleText.setTextColor(lineColor)
                    // The divider and the first and third cards take the same line color passed
                    // through withAlpha, with factors 0.06 and 0.2.
                    dividerView.backgroundTintList = ColorStateList.valueOf(
                        lineColor.withAlpha(0.06)
                    )
                    firstCard.setCardBackgroundColor(lineColor.withAlpha(0.2))
                    thirdCard.setCardBackgroundColor(lineColor.withAlpha(0.2))
                    hintText.text = line.offerName
                    valueText.text = "${line.number}"
                    // Both amounts use the R.string.amount format with data.unit; the second one
                    // shows bonuce.
                    labelText.text = getString(R.string.amount, data.amount.formatAmount(), data.unit)
                    errorText.text = getString(R.string.amount, data.bonuce.formatAmount(), data.unit)
                    // Only isDefault == 1 shows the title. INVISIBLE keeps its space for every
                    // other line.
                    titleText.visibility = if (line.isDefault == 1) View.VISIBLE else View.INVISIBLE
                }
                lineBalances.clear()
                lineBalances.addAll(data.balances)
                // An empty balances list hides the list but still notifies the adapter, so no
                // earlier rows remain in it.
                getBinding().listBalances.setVisible(lineBalances.isNotEmpty())
                adapter.notifyDataSetChanged()
            }

            is ScreenState3.BannersLoaded -> {
                banners.clear()
                banners.addAll(state.banners)
                // The heading and the banner list hide together when no banners come back.
                getBinding().textView2.setVisible(banners.isNotEmpty())
                getBinding().listBanners.setVisible(banners.isNotEmpty())
                adapterBanner.notifyDataSetChanged()
                // Sending this here makes the line card reload after every banners result, using
                // the line HomeActivity currently holds.
                sendIntent(ScreenIntent.UserLineSelected((requireActivity() as HomeActivity).getCurrentUserLine()))
            }

            is ScreenState3.Empty -> {
                getBinding().apply {
                    // Hides both action buttons and leaves the progress view showing; the guard at
                    // the top of this method skips hiding it for Empty.
                    primaryButton.setVisible(false)
                    secondaryButton.setVisible(false)
                    progressCardLine.setVisible(true)
                }
            }

            is ScreenState3.Error -> {
                toggleVisibility(
                    arrayOf(getBinding().retryLayout.contentRetry),
                    arrayOf(getBinding().progressCardLine, getBinding().cardLine)
                )
                getBinding().retryLayout.contentRetry.visibility = View.VISIBLE
                getBinding().retryLayout.titleView.text = state.message
                // setOnClickListener replaces the listener set by any earlier error, so repeated
                // errors still send one RefreshRequested per tap.
                getBinding().retryLayout.btnRetry.setOnClickListener {
                    sendIntent(ScreenIntent.RefreshRequested.INSTANCE)
                }
            }

            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent container, and binding.root becomes the fragment's view.
        binding = ListScreenBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel(homeViewModel)
        (requireActivity() as HomeActivity).setHeader(visible = false)
        (requireActivity() as HomeActivity).setBottomTabsVisible(true)
        // ViewModelProviders.of(requireActivity()) returns activity-scoped instances, which are
        // shared with other users of HomeActivity's provider and outlive this fragment's view.
        rouletteViewModel = ViewModelProviders.of(requireActivity())[LanguageViewModel::class.java]
        prayerViewModel = ViewModelProviders.of(requireActivity())[PrayerViewModel::class.java]
        // The stored lang preference, or "ar" when none is saved, is set before fetchData runs.
        getRouletteViewModel().language = SessionStore.preferences.getString("lang", "ar") ?: "fr"
        getRouletteViewModel().fetchData()
        if (this.view != null) {
            // Both observers are tied to viewLifecycleOwner and stop when the view is destroyed.
            // LiveData gives a newly registered observer its latest value, and showWheelResult
            // ignores that value unless the wheel dialog is showing.
            getRouletteViewModel().loadingResult.observe(viewLifecycleOwner, RouletteResultHandler(this))
            getRouletteViewModel().result.observe(
                viewLifecycleOwner, getResult(
                    ::showWheelResult
                )
            )
        }
        getPrayerViewModel().language = SessionStore.preferences.getString("lang", "ar") ?: "fr"
        // The client is created before requestLocation, which reads lastLocation from it once
        // permissions and a provider are available.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        requestLocation()
        // Both adapters are built before the RefreshRequested at the end of this method, so the
        // lateinit adapter fields are set when LineLoaded or BannersLoaded states are rendered.
        adapter = BalanceAdapter(
            requireContext(),
            lineBalances
        )
        getBinding().listBalances.adapter = adapter
        adapterBanner = BannerAdapter(
            requireContext(),
            banners,
            this@HomeFragment
        )
        getBinding().listBanners.adapter = adapterBanner
        getBinding().refreshLayout.setOnRefreshListener {
            // The banners and the line load again; the pull indicator is released at once.
            getBinding().refreshLayout.isRefreshing = false
            sendIntent(ScreenIntent.RefreshRequested.INSTANCE)
        }
        // With exactly one user line, the spinner arrow is hidden and no click listener is set, so
        // the picker can't open. Otherwise taps reach onClick's spinnerLineNumber branch.
        if ((requireActivity() as HomeActivity).getUserLines().size == 1) {
            getBinding().imgSpinner.setVisible(false)
        } else {
            getBinding().spinnerLineNumber.setOnClickListener(this)
        }
        sendIntent(ScreenIntent.RefreshRequested.INSTANCE)
        getBinding().secondaryButton.setOnClickListener(this)
        getBinding().primaryButton.setOnClickListener(this)
    }

    /**
     * Dispatches on the view id; an id with no branch does nothing.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnNotification -> {
                (requireActivity() as HomeActivity).transitionFragment(NotificationFragment())
            }

            R.id.btnRoulette -> {
                // Any earlier wheel dialog is dismissed before the field is replaced, so only one
                // wheel stays open.
                if (this::dialogWheel.isInitialized) getRouletteDialog().dismiss()
                dialogWheel = Dialog(requireContext())
                getRouletteDialog().requestWindowFeature(Window.FEATURE_NO_TITLE)
                getRouletteDialog().setContentView(R.layout.popup_wheel)
                // A transparent background and a MATCH_PARENT size let popup_wheel's own layout
                // fill the screen.
                getRouletteDialog().window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                getRouletteDialog().window!!.attributes.windowAnimations = R.style.DialogAnimation
                getRouletteDialog().window!!.setLayout(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT
                )
                getRouletteDialog().findViewById<LuckyWheel>(R.id.wheel)!!.addWheelItems(prizes)
                getRouletteDialog().findViewById<LuckyWheel>(R.id.wheel)!!.addWheelItems(prizes)
                getRouletteDialog().findViewById<LuckyWheel>(R.id.wheel)!!.addWheelItems(prizes)
                // Each tap calls rotateWheel with 3600 and a random value from 0 to 3599, so the
                // landing point varies between spins.
                getRouletteDialog().findViewById<MaterialButton>(R.id.spin_whell)!!.setOnClickListener {
                    getRouletteDialog().findViewById<LuckyWheel>(R.id.wheel)!!
                        .rotateWheel(3600, Random.nextInt(3600))
                }
                getRouletteDialog().findViewById<LuckyWheel>(R.id.wheel)!!
                    .setLuckyWheelReachTheTarget(
                        object : LuckyWheelReachTheTarget {
                            // Wheel indexes start at 1 here, so index 1 reads prizes[0] and index
                            // 3 reads prizes[2]. A prize with isLuck == 1 sends 100 to
                            // processResult and any other prize sends 200; the outcome returns
                            // through the result LiveData.
                            override fun onReachTarget(index: Int, item: LuckyItem) {
                                wonPrize = prizes[index - 1]
                                if (wonPrize.isLuck == 1) getRouletteViewModel().processResult(
                                    100
                                )
                                else getRouletteViewModel().processResult(200)
                            }

                        }
                    )
                // The wheel view itself is disabled, and spinning starts only from the spin_whell
                // listener.
                getRouletteDialog().findViewById<LuckyWheel>(R.id.wheel)!!.isEnabled = false
                getRouletteDialog().setCancelable(true)
                getRouletteDialog().show()
            }

            // Passes this fragment as the listener, so the chosen line comes back through
            // onValueChosen.
            R.id.spinnerLineNumber -> {
                (requireActivity() as HomeActivity).showLinePicker(
                    getBinding().spinnerLineNumber,
                    this
                )
            }

            R.id.btnContact -> {
                // ACTION_VIEW lets the system pick an app that handles the URI.
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse("https://api.whatsapp.com/send?phone=+15550100")
                startActivity(i)
            }

            R.id.btnPub -> {
                // Acts as a tap on the first banner; with no banners loaded it does nothing.
                if(banners.isNotEmpty()) onBannerClick(banners.first())
            }

        }

    }

    override fun onCancel() {
    }

    override fun onValueChosen(value: UserLine?) {
        // The cast throws for a missing line; the dispatched line is read from HomeActivity.
        value as UserLine
        sendIntent(ScreenIntent.UserLineSelected((requireActivity() as HomeActivity).getCurrentUserLine()))

    }

    override fun onPositionSelected(view: FormTextInputLayout, position: Int) {
    }

    override fun onBannerClick(banner: Banner) {
        // A banner missing its target or its link opens a bottom sheet. If a sheet is still open,
        // that same sheet is shown again instead of a new one being built.
        if (banner.target.isNullOrEmpty() || banner.link.isNullOrEmpty()) {
            if (bannerSheet == null) {
                bannerSheet = BannerBottomSheet(banner, object : BannerBottomSheet.CloseListener {
                    override fun onClose() {
                        bannerSheet = null
                    }

                })
            }
            bannerSheet?.show(childFragmentManager, "BannerBottomSheet")
            return
        }
        // A "_blank" target opens banner.link outside the app with ACTION_VIEW.
        if (banner.target == "_blank") {
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(banner.link)
            startActivity(i)
        } else {
            // Any other target treats link as a tab key, trimmed and lowercased, so " Forfait "
            // reaches tab 1. Unknown keys do nothing.
            when (banner.link.trim().lowercase()) {
                "can" -> (requireActivity() as HomeActivity).hideTabsOrRefresh(3, false)
                "forfait" -> (requireActivity() as HomeActivity).hideTabsOrRefresh(1, false)
                "recharge" -> (requireActivity() as HomeActivity).hideTabsOrRefresh(2, false)
            }
        }
    }

    /**
     * Runs only while the wheel dialog exists and is showing, so a result that arrives with no
     * open wheel is dropped. Otherwise the wheel closes and a result dialog opens. A loss gets
     * bkg_popup_result, msg_error_wheel and a hidden gagner view, while a win shows
     * wonPrize.title. In both cases message becomes the title.
     */
    fun showWheelResult(message: String?, isWon: Boolean) {
        if (this::dialogWheel.isInitialized && getRouletteDialog().isShowing) {
            getRouletteDialog().dismiss()
            val dialog = Dialog(requireContext())
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.popup_wheel_result)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
            dialog.window!!.setLayout(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT
            )
            if (!isWon) {
                dialog.findViewById<ConstraintLayout>(R.id.content)!!.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bkg_popup_result)
                dialog.findViewById<TextView>(R.id.description)!!.text = getString(R.string.msg_error_wheel)
                dialog.findViewById<TextView>(R.id.gagner)!!.visibility = View.GONE
            } else {
                dialog.findViewById<TextView>(R.id.gagner)!!.text = wonPrize.title
            }
            dialog.findViewById<TextView>(R.id.title)!!.text = message
            dialog.findViewById<Button>(R.id.btnClose)!!.setOnClickListener {
                dialog.dismiss()
            }
            dialog.setCancelable(true)
            dialog.show()
        }
    }

    /**
     * Location is read only when both coarse and fine permissions are held and either GPS or the
     * network provider is on. With providers off, load runs with the current strings. Without
     * permissions, both are requested with code 12332, and onRequestPermissionsResult matches that
     * same code.
     */
    private fun requestLocation() {

        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            val locationManager =
                requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            ) {
                mFusedLocationClient.lastLocation
                    .addOnSuccessListener(requireActivity()) { location: Location? ->
                        latitude = location?.latitude?.toString().orEmpty()
                        longitude = location?.longitude?.toString().orEmpty()
                        getPrayerViewModel().load(latitude, longitude)
                    }
            } else getPrayerViewModel().load(latitude, longitude)
        } else {

            requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ),
                12332
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out kotlin.String>, grantResults: IntArray
    ) {
        if (requestCode == 12332) {
            // Every requested permission must be granted; requestLocation then checks both
            // permissions again.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                requestLocation()
            } else {
                // When a permission is refused, the prayer data still loads with the current
                // latitude and longitude, which stay empty if no fix was read earlier.
                getPrayerViewModel().load(latitude, longitude)
            }
        }
    }

    /**
     * Throws UninitializedPropertyAccessException before the first roulette click. Both callers
     * check dialogWheel.isInitialized first.
     */
    fun getRouletteDialog(): Dialog {
        return dialogWheel
    }

    fun getPrayerViewModel(): PrayerViewModel {
        return prayerViewModel
    }

    fun getRouletteViewModel(): LanguageViewModel {
        return rouletteViewModel
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }

}
