/*
 * Runs the transfer screen. It fills the sender line from the host activity and sends that line's
 * transfer permission to the view model. It then reacts to each TransferState by switching which
 * views are shown. Once transfer types load, it builds a FormController over the type, amount,
 * beneficiary and confirmation fields, and the transfer button validates that form before sending
 * Submit. A Code state moves on to SMS verification with a CreateTransferDto built from the view
 * model's fields, so those fields must hold the entered values by then. The contact button checks
 * the contacts permission and sends PickContact, and a later Success state opens a sheet that
 * fills the beneficiary field.
 */
package com.wellevex.mymattel

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.wellevex.mymattel.data.dto.CreateTransferDto
import com.wellevex.mymattel.data.dto.SmsAction
import com.wellevex.mymattel.domain.model.Contact
import com.wellevex.mymattel.domain.model.TransferType
import com.wellevex.mymattel.domain.model.UserLine
import com.wellevex.mymattel.form.FormTextInputLayout
import com.wellevex.mymattel.presentation.activity.HomeActivity
import com.wellevex.mymattel.presentation.fragment.home.transfert.TransfertViewModel

class TransferFragment : HiltMviFragment4<TransfertIntent, LoadState, TransferState>(),
    View.OnClickListener {

    /**
     * Assigned in onCreateView, and every other member reads it, so nothing may touch it before
     * the view is inflated.
     */
    lateinit var binding: ComplaintFormBinding2
    /**
     * Created on the first Success that has contacts and kept for the fragment's life. Later
     * Success states show this same instance again, with the contact list it was first given.
     */
    private var contactSheet: ContactPickerFragment? = null
    /**
     * Holds the form values (number, productType, productUnit, amount, beneficiary,
     * confirmBeneficiary) and the form controller across state changes.
     */
    val viewModel: TransfertViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ComplaintFormBinding2.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is handed over here, before initFromLine below sends the first intent.
        initViewModel(viewModel)

        (requireActivity() as HomeActivity).setHeader(true, R.string.txt_transfert)

        initFromLine()
        // Shows the unit kept in the view model, so a recreated view keeps the unit of the type
        // picked earlier.
        binding.productUnitText.text = viewModel.productUnit
        (requireActivity() as HomeActivity).setBottomTabsVisible(false)
        // All four clicks go to onClick, which dispatches by view id.
        binding.editNumber.setOnClickListener(this)
        binding.editTransfertType.setOnClickListener(this)
        binding.btnTransfert.setOnClickListener(this)
        binding.spinnerContact.setOnClickListener(this)

    }

    /**
     * Copies the activity's current line number into the line spinner, the visible field and
     * viewModel.number, then sends Granted with that line's transfer flag, or false when the
     * activity has no permission object. With no current line, the number fields keep their old
     * value but Granted is still sent. It runs at start and after every line pick, so changing the
     * line sends Granted again.
     */
    private fun initFromLine() {
        (requireActivity() as HomeActivity).getCurrentUserLine()?.let { line ->
            binding.fourthLayout.selectedDataFromSpinner = line.number.toString()
            binding.editNumber.setText(line.number.toString())
            viewModel.number = line.number.toString()
        }
        sendIntent(
            TransfertIntent.Granted(
                (requireActivity() as HomeActivity).getLinePermission()?.transfer ?: false
            )
        )
    }

    /**
     * The three lines first reset views that each belong to one state: the full progress stays
     * only under Idle, the button progress only under Cancelled, and the retry panel only under
     * Notice. Any other state, Failure for example, has all three hidden before its branch runs.
     */
    override fun onStateChanged(state: TransferState) {
        if (state !is TransferState.Idle) binding.progress.visibility = View.GONE
        if (state !is TransferState.Cancelled) binding.progressBtn.visibility = View.GONE
        if (state !is TransferState.Notice) binding.retryLayout.contentRetry.visibility = View.GONE
        when (state) {
            is TransferState.TransferTypesLoaded -> {
                toggleVisibility(
                    arrayOf<View>(
                        binding.content,
                        binding.btnTransfert
                    ), arrayOf<View>(binding.retryLayout.contentRetry)
                )
                // Binds the type list to the type input, with titles as labels and ids as values.
                // The type whose id equals viewModel.productType is preselected, or none when no
                // id matches.
                FormTextInputLayout.openSpinnerBottomSheet(
                    binding.inputTransfertType,
                    requireActivity(),
                    getString(R.string.product_type),
                    state.transferTypes,
                    { it?.title },
                    { it?.id?.toString() },
                    state.transferTypes.firstOrNull { it.id == viewModel.productType },
                    false,
                    searchBottomSheetSpinner = 1,
                    listener = object : FormTextInputLayout.SpinnerListener<TransferType> {
                        override fun onValueChosen(data: TransferType?) {
                            // The type id is later sent as productType; its unit is shown beside
                            // the amount.
                            viewModel.productType = data!!.id
                            viewModel.productUnit = data.productUnit
                            binding.productUnitText.text = data.productUnit
                        }

                        override fun onPositionSelected(
                            view: FormTextInputLayout,
                            position: Int
                        ) {
                        }

                        override fun onCancel() {
                        }
                    }
                )
                // A productType of 0 means no type has been chosen yet. Otherwise the earlier
                // choice is selected again by its id string, so reloading the types keeps the
                // user's type.
                if (viewModel.productType != 0) {
                    binding.inputTransfertType.selectedDataFromSpinner = viewModel.productType.toString()
                }
                // The form is rebuilt on every types load. It takes the default submit action: the
                // transfer button's own click validates and submits.
                viewModel.formController = FormController(
                    binding.content, listOf(
                        FormField(
                            view = binding.inputTransfertType,
                            property = viewModel::productType,
                            validators = arrayListOf(
                                NullFallback.INSTANCE to getString(R.string.required_field),
                            )
                        ),
                        FormField(
                            view = binding.inputAmount,
                            property = viewModel::amount,
                            validators = arrayListOf(
                                NullFallback.INSTANCE to getString(R.string.required_field),
                            )
                        ),
                        FormField(
                            view = binding.inputBeneficiary,
                            property = viewModel::beneficiary,
                            validators = arrayListOf(
                                NullFallback.INSTANCE to getString(R.string.required_field),
                                DefaultGridSpec.INSTANCE to getString(R.string.txt_phone_verif)
                            ),
                            name = "number"
                        ),
                        FormField(
                            view = binding.inputConfirmBeneficiary,
                            property = viewModel::confirmBeneficiary,
                            validators = arrayListOf(
                                NullFallback.INSTANCE to getString(R.string.required_field),
                                MatchRule(binding.inputBeneficiary) to getString(R.string.confirm_number_txt)
                            )
                        ),
                    ),
                    null, null, false, 28
                )
            }

            is TransferState.ValidationErrors -> {
                // Content is made visible so the field errors can be seen, and the button's
                // visibility is left as it was.
                binding.content.setVisible(true)
                viewModel.formController?.showErrors(
                    binding.content,
                    state.errors
                )
            }

            is TransferState.Idle -> {
                // The progress goes in the first group and the content and button in the second.
                // Only the reset at the top of this method hides the progress again.
                toggleVisibility(
                    arrayOf<View>(
                        binding.progress
                    ), arrayOf<View>(
                        binding.content,
                        binding.btnTransfert
                    )
                )
            }

            is TransferState.Cancelled -> {
                // The button progress goes in the first group and the button in the second, the
                // reverse of the Failure branch.
                toggleVisibility(arrayOf<View>(binding.progressBtn), arrayOf<View>(binding.btnTransfert))
            }

            is TransferState.Code -> {
                (requireActivity() as HomeActivity).transitionFragment(
                    VerifySmsFragment(
                        CreateTransferDto(
                            number = viewModel.number,
                            beneficiary = viewModel.beneficiary,
                            confirmBeneficiary = viewModel.confirmBeneficiary,
                            productType = viewModel.productType,
                            amount = viewModel.amount
                        )
                    ).apply {
                        // The state's code goes under resendSmsCode and the sender line under
                        // phone. The DTO above reads all five values from the view model at the
                        // moment this state arrives.
                        arguments = Bundle().apply {
                            putInt("resendSmsCode", state.code)
                            putString("phone", viewModel.number)
                            putSerializable("smsAction", SmsAction.Transfer)
                        }
                    }
                )
            }

            is TransferState.Failure -> {
                toggleVisibility(
                    arrayOf<View>(
                        binding.content,
                        binding.btnTransfert
                    ), arrayOf<View>(binding.progressBtn)
                )
                // The dialog shows the state's message as given.
                showInfoDialog(
                    requireActivity(),
                    getString(R.string.info),
                    state.message
                )
            }

            is TransferState.Notice -> {
                // The retry panel is in the first group and is also set visible explicitly just
                // below.
                toggleVisibility(
                    arrayOf<View>(
                        binding.retryLayout.contentRetry
                    ), arrayOf<View>(binding.content, binding.btnTransfert)
                )
                binding.retryLayout.contentRetry.visibility = View.VISIBLE
                binding.retryLayout.titleView.text = state.message
                // When retryable is false the retry button is hidden, leaving only the message.
                binding.retryLayout.btnRetry.setVisible(state.retryable)
                // Retry sends the line's transfer permission again, which reloads the types.
                binding.retryLayout.btnRetry.setOnClickListener {
                    sendIntent(
                        TransfertIntent.Granted(
                            (requireActivity() as HomeActivity).getLinePermission()?.transfer ?: false
                        )
                    )
                }
            }

            is TransferState.Success -> {
                // With no contacts, only the contact button is re-enabled (it was disabled when
                // PickContact was sent), and no sheet is shown.
                if (viewModel.contacts.isNotEmpty()) {
                    if (contactSheet == null) {
                        contactSheet = ContactPickerFragment(
                            viewModel.contacts,
                            object :
                                ContactPickerFragment.ContactSelectionListener {
                                override fun onConfirm(contact: Contact) {
                                    // Only the beneficiary field is filled, so the user must still
                                    // type the confirmation field to satisfy its MatchRule.
                                    binding.inputBeneficiary.editText?.setText(contact.number)
                                }

                                // Every closing of the sheet ends the pick, so the contact
                                // button comes back.
                                override fun onCancel() {
                                    binding.spinnerContact.isEnabled = true
                                }
                            }
                        )
                    }
                    // Every Success shows the sheet again under a fixed tag on the activity's
                    // fragment manager.
                    contactSheet?.show(
                        requireActivity().supportFragmentManager,
                        "ContactBottomSheet"
                    )
                } else {
                    binding.spinnerContact.isEnabled = true
                }
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnTransfert -> {
                // A null controller, as before the types have loaded, does not equal true, so
                // nothing is submitted.
                if (viewModel.formController?.validate() == true) {
                    (requireActivity() as HomeActivity).hideKeyboard()
                    // Submit carries no data, so the view model works from its own fields.
                    sendIntent(TransfertIntent.Submit.INSTANCE)
                }
            }

            R.id.editNumber -> {
                (requireActivity() as HomeActivity).showLinePicker(
                    binding.editNumber,
                    object : FormTextInputLayout.SpinnerListener<UserLine> {
                        override fun onValueChosen(data: UserLine?) {
                            // The chosen line passed in is not read. initFromLine takes the number
                            // from the activity's current line instead.
                            initFromLine()
                        }

                        override fun onPositionSelected(
                            view: FormTextInputLayout,
                            position: Int
                        ) {
                        }

                        override fun onCancel() {
                        }
                    },
                )
            }

            R.id.editTransfertType -> {
                // Reopens the type sheet that was bound in the TransferTypesLoaded branch.
                binding.inputTransfertType.showSpinnerBottomSheet(requireActivity())
            }

            // The callback is stored on the activity before the permission check. It sends
            // PickContact and disables the button until a Success with no contacts or a sheet
            // cancel enables it again.
            R.id.spinnerContact -> {
                (requireActivity() as BaseFormActivity).permissionCallback = {

                    sendIntent(TransfertIntent.PickContact.INSTANCE)
                    binding.spinnerContact.isEnabled = false
                }
                // Check for permission before launching the contact picker
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Below API 23, permissions are granted at install, so the check is skipped
                    // and the callback runs at once.
                    if (!(requireActivity() as BaseFormActivity).requestPermissionsIfNeeded(
                            Manifest.permission.READ_CONTACTS
                        )
                    ) {
                        // If permission is not granted, request it and return.
                        return
                    }
                }
                // If permission is already granted, execute the action immediately.
                (requireActivity() as BaseFormActivity).permissionCallback.invoke()
            }
        }
    }
}
