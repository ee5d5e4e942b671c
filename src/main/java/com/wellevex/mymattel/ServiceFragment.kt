package com.wellevex.mymattel

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.wellevex.mymattel.data.dto.ServiceTypes
import com.wellevex.mymattel.domain.model.AccountType
import com.wellevex.mymattel.domain.model.Service
import com.wellevex.mymattel.presentation.activity.HomeActivity
import com.wellevex.mymattel.presentation.fragment.home.service.ServiceViewModel
import javax.inject.Inject

/**
 * The services screen of the selected line: its call-forwarding services (or its SOS services),
 * each on or off. An inactive service is turned on, a call-forwarding one with an option chosen in
 * the activation popup (or towards another number); an active one is turned off.
 */
class ServiceFragment(private var serviceType: ServiceTypes = ServiceTypes.Forwarding) :
    HiltServiceFragment<ServiceIntent, ServiceAction, ViewState4>(),
    ServiceAdapter.ClickListener, SwipeRefreshLayout.OnRefreshListener {
    companion object {
        const val DEFAULT_INDEX = 0
        private const val KEY_SOS = "service_type_sos"
    }

    @Inject
    lateinit var preferences: SessionStore
    val serviceViewModel: ServiceViewModel by viewModels()
    private lateinit var binding: FragmentServiceBinding
    private lateinit var adapter: ServiceAdapter
    var activationPopup: PopupWindow? = null
    private var bindingPopup: PopupBinding? = null

    fun getBinding(): FragmentServiceBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState?.getBoolean(KEY_SOS) == true) serviceType = ServiceTypes.Sos
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_SOS, serviceType == ServiceTypes.Sos)
    }

    override fun onStateChanged(state: ViewState4) {
        // Only IdleState (the list loading) keeps the pull indicator, and only LoadingState (a
        // service being turned on or off) keeps the popup's progress.
        if (state !is ViewState4.IdleState) binding.swipeRefresh.isRefreshing = false
        if (state !is ViewState4.LoadingState) bindingPopup?.progress?.setVisible(false)
        when (state) {
            is ViewState4.IdleState -> binding.swipeRefresh.isRefreshing = true
            is ViewState4.EmptyState -> adapter.notifyDataSetChanged()
            is ViewState4.ErrorWithRetryState -> {
                // The list may have been emptied.
                adapter.notifyDataSetChanged()
                val retryAction = state.retryAction
                if (retryAction != null) {
                    showInfoDialogWithButton(
                        requireActivity(), getString(R.string.info), state.message,
                        btnText = getString(R.string.retry)
                    ) { retryAction.invoke() }
                } else {
                    showInfoDialog(requireActivity(), getString(R.string.info), state.message)
                }
            }
            is ViewState4.DoneState -> showActivationPopup()
            is ViewState4.LoadingState -> {
                val popup = bindingPopup
                if (popup != null) popup.progress.setVisible(true)
                else binding.swipeRefresh.isRefreshing = true
            }
            is ViewState4.MessageState -> {
                activationPopup?.dismiss()
                showInfoDialog(requireActivity(), getString(R.string.info), state.message)
                // The list shows the service's new state.
                dispatchServiceType()
            }
            is ViewState4.FailureState -> {
                showInfoDialog(requireActivity(), getString(R.string.info), state.message)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_service, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel(serviceViewModel)
        val activity = requireActivity() as HomeActivity
        activity.setHeader(true, R.string.nos_services)
        activity.setBottomTabsVisible(false)
        serviceViewModel.number = activity.getCurrentUserLine()?.number?.toString() ?: ""
        // A particular account holds every right on its own lines; a business line needs its
        // offer-service right.
        serviceViewModel.permitted = preferences.getUser().accountType == AccountType.Particular ||
            activity.getLinePermission()?.offerService == true
        adapter = ServiceAdapter(serviceViewModel.services, this)
        binding.listServices.adapter = adapter
        binding.swipeRefresh.setOnRefreshListener(this)
        dispatchServiceType()
    }

    override fun onDestroyView() {
        activationPopup?.dismiss()
        super.onDestroyView()
    }

    /** Loads the services of this screen's type. */
    fun dispatchServiceType() {
        sendIntent(if (serviceType == ServiceTypes.Sos) ServiceIntent.SosIntent else ServiceIntent.ForwardingIntent)
    }

    override fun onRefresh() {
        binding.swipeRefresh.isRefreshing = false
        dispatchServiceType()
    }

    override fun onActiveServiceClick(service: Service) {
        serviceViewModel.selectService = service
        sendIntent(ServiceIntent.DisableIntent)
    }

    /** A call-forwarding service needs an option, chosen once the options are loaded. */
    override fun onInactiveServiceClick(service: Service) {
        serviceViewModel.selectService = service
        if (serviceType == ServiceTypes.Forwarding) sendIntent(ServiceIntent.CallOptionsIntent)
        else sendIntent(ServiceIntent.EnableIntent)
    }

    private fun showActivationPopup() {
        activationPopup?.dismiss()
        val popupBinding = DataBindingUtil.inflate<PopupBinding>(layoutInflater, R.layout.popup_activate_service, null, false)
        popupBinding.progress.setVisible(false)
        // The spinner selects its first option, the "no option" choice, as it is set up.
        serviceViewModel.selectedOption = null
        popupBinding.spinnerOptions.adapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_dropdown_item, serviceViewModel.callOptions
        )
        popupBinding.spinnerOptions.onItemSelectedListener = CallOptionSpinnerListener(this, popupBinding)
        popupBinding.buttonConfirm.setOnClickListener {
            val selectedId = serviceViewModel.selectedOption?.id ?: 0
            // An id of 0 means no option has been chosen yet: nothing is sent, the card turns red
            // and the spinner error shows.
            if (selectedId == 0) {
                popupBinding.card.strokeColor = ContextCompat.getColor(requireContext(), R.color.secondary_red)
                popupBinding.errorSpinner.setVisible(true)
                return@setOnClickListener
            }
            // Option -999 forwards to another number, which must have 8 characters.
            if (selectedId == -999) {
                if (popupBinding.phoneInput.length() != 8) {
                    popupBinding.inputNumber.error = StringProvider.getPlainString(requireContext(), R.string.txt_phone_verif)
                    return@setOnClickListener
                }
                sendIntent(ServiceIntent.EnableOtherIntent(popupBinding.phoneInput.text.toString()))
                return@setOnClickListener
            }
            sendIntent(ServiceIntent.EnableIntent)
        }
        popupBinding.buttonCancel.setOnClickListener { activationPopup?.dismiss() }
        val popupWindow = PopupWindow(
            popupBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.bg_popup))
        popupWindow.elevation = 4.0f
        popupWindow.setOnDismissListener {
            activationPopup = null
            bindingPopup = null
        }
        activationPopup = popupWindow
        bindingPopup = popupBinding
        popupWindow.showAtLocation(binding.root, Gravity.CENTER, 0, 0)
    }
}
