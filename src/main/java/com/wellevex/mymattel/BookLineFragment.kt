package com.wellevex.mymattel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.wellevex.mymattel.domain.model.LineCategory
import com.wellevex.mymattel.domain.model.Prefix
import com.wellevex.mymattel.domain.model.UserLine
import com.wellevex.mymattel.form.FormTextInputLayout
import com.wellevex.mymattel.presentation.activity.HomeActivity
import com.wellevex.mymattel.presentation.fragment.home.book_line.BookLineViewModel

/**
 * Lets the user book a line by choosing a prefix, a category and an available number.
 */
class BookLineFragment : HiltBookLineFragment<ViewState, SealedState, FilterState>() {
    /**
     * Assigned in onCreateView; any use before that throws, because the property is lateinit and
     * has no default.
     */
    lateinit var binding: BookLineBinding

    /**
     * Scoped to this fragment by the viewModels delegate; it holds the form values (number,
     * prefix, category, newNumber) that the listeners and validateForm read and write.
     */
    val viewModel by viewModels<BookLineViewModel>()

    /**
     * Copies the activity's current user line number into the spinner selection, the visible text
     * and viewModel.number, so validateForm sees a number; if there is no current line, nothing
     * changes.
     */
    private fun prefillUserLine() {
        val activity = requireActivity() as HomeActivity
        val line = activity.getCurrentUserLine()
        if (line != null) {
            binding.inputNumber.selectedDataFromSpinner = line.number.toString()
            binding.editNumber.setText(line.number.toString())
            viewModel.number = line.number.toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and not attached, because the fragment returns the root itself
        // and the framework attaches it.
        binding = BookLineBinding.inflate(inflater, null, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is handed to initViewModel before the first intent is sent below.
        initViewModel(viewModel)
        val activity = requireActivity() as HomeActivity
        activity.setHeader(true, R.string.reserver_une_ligne)
        (requireActivity() as HomeActivity).setBottomTabsVisible(false)
        sendIntent(ViewState.ViewStateFirst.INSTANCE)
        // The fragment itself handles clicks on these five views; onClick tells them apart by view
        // id.
        binding.editNumber.setOnClickListener(this)
        binding.editPrefix.setOnClickListener(this)
        binding.editCategory.setOnClickListener(this)
        binding.editChooseNumber.setOnClickListener(this)
        binding.btnBook.setOnClickListener(this)
    }

    /**
     * All three fields must be set, with 0 meaning no prefix or category yet. For example, number
     * "612345" with prefix 3 and category 0 sends nothing, and choosing category 5 then sends
     * ViewStateSecond. Every later change that leaves all three set sends it again.
     */
    private fun validateForm() {
        if (viewModel.number.isNotEmpty() && viewModel.prefix != 0 && viewModel.category != 0) {
            sendIntent(ViewState.ViewStateSecond.INSTANCE)
        }
    }

    /**
     * Each of the three progress views stays visible only for its own state: progress for Loading,
     * progressBtn for Empty and progressLine for Idle. Every other state hides it before the when
     * branch runs.
     */
    override fun onStateChanged(state: FilterState) {
        if(state !is FilterState.Loading) {
            binding.progress.visibility = View.GONE
        }
        if(state !is FilterState.Empty) {
            binding.progressBtn.visibility = View.GONE
        }
        if(state !is FilterState.Idle) {
            binding.progressLine.visibility = View.GONE
        }
        when (state) {
            is FilterState.Ready -> {
                // The first array is shown and the second hidden, as the named arguments in the
                // InfoMessage branch make clear.
                toggleVisibility(arrayOf(binding.content, binding.btnBook), emptyArray())
                // Prefilling runs before the spinners are bound, so a known user line fills the
                // number before any prefix or category is picked.
                prefillUserLine()
                // The two lambdas give each prefix's label and its id as a string; the listener
                // stores the picked id in the view model.
                FormTextInputLayout.openSpinnerBottomSheet(
                    binding.inputPrefix,
                    requireActivity(),
                    getString(R.string.prefixe_obligatoire),
                    state.prefixes,
                    { it?.prefix },
                    { it?.id?.toString() },
                    null,
                    false,
                    null,
                    2,
                    PrefixSelectedListener(this)
                )
                // Same binding as the prefix spinner, but it shows the category title and stores
                // the category id.
                FormTextInputLayout.openSpinnerBottomSheet(
                    binding.inputCategory,
                    requireActivity(),
                    getString(R.string.categorie),
                    state.categories,
                    { it?.title },
                    { it?.id?.toString() },
                    null,
                    false,
                    null,
                    2,
                    CategorySelectedListener(this)
                )
            }

            is FilterState.Text -> {
                // The form and button come back and the button spinner is hidden before the info
                // dialog shows state.value.
                toggleVisibility(
                    arrayOf(binding.content, binding.btnBook),
                arrayOf(binding.progressBtn)
                )
                showInfoDialog(
                    requireActivity(),
                    getString(R.string.info),
                    state.value
                )
            }

            is FilterState.InfoMessage -> {
                // The form is replaced by the retry layout with the state's message; its button
                // leaves the screen instead of retrying.
                toggleVisibility(
                    toShow = arrayOf(binding.retryLayout.contentRetry),
                    toHide = arrayOf(binding.content, binding.btnBook)
                )
                binding.retryLayout.contentRetry.visibility = View.VISIBLE
                binding.retryLayout.titleView.text = state.message
                binding.retryLayout.btnRetry.setOnClickListener { requireActivity().onBackPressed() }
            }

            is FilterState.Title -> {
                // Closing this dialog runs the callback, which leaves the screen.
                showInfoDialog(
                    requireActivity(),
                    getString(R.string.info),
                    state.value
                ) {
                    requireActivity().onBackPressed()
                }
            }

            is FilterState.ErrorMessage -> {
                toggleVisibility(
                    arrayOf(binding.content, binding.btnBook),
                    arrayOf(binding.progressBtn)
                )
                // A full-screen dialog built from the custom layout shows the error. Its OK button
                // runs an empty callback, and the dialog can be cancelled.
                val context = requireActivity()
                val title = getString(R.string.info)
                val message = state.message
                val onConfirm: () -> Unit = {}
                LayoutInflater.from(context)
                // Full screen alert built from the custom dialog layout
                val dialog = AlertDialog.Builder(context, R.style.full_screen_dialog)
                    .setView(R.layout.awesome_dilaog)
                    .create()
                dialog.show()
                dialog.setMainLayoutPosition(1)
                dialog.setTitle(title, null, ContextCompat.getColor(context, android.R.color.black))
                dialog.setSubHeading(message, null, ContextCompat.getColor(context, R.color.primary_black))
                dialog.setYesButton(
                    StringProvider.getPlainString(context, R.string.ok),
                    R.drawable.bg_blue_round,
                    ContextCompat.getColor(context, android.R.color.white)
                ) { onConfirm() }
                dialog.setCancelable(true)
                dialog.show()
            }

            is FilterState.Loading -> {
                // Only the main progress view shows while the form and book button are hidden.
                toggleVisibility(
                    arrayOf(binding.progress),
                    arrayOf(binding.content, binding.btnBook)
                )
            }

            is FilterState.Idle -> {
                // The chosen number and its field are cleared and the number input is hidden while
                // progressLine shows. A number from an earlier list therefore cannot stay selected
                // for the next booking.
                viewModel.newNumber = ""
                binding.inputChooseNumber.selectedDataFromSpinner = null
                binding.editChooseNumber.setText("")
                toggleVisibility(
                    arrayOf(binding.progressLine),
                    arrayOf(binding.inputChooseNumber)
                )
            }

            is FilterState.AvailableLines -> {
                // The number input reappears and is bound to state.lines. The lines are plain
                // strings, so no label or id lambdas are passed.
                toggleVisibility(
                    arrayOf(binding.inputChooseNumber),
                    emptyArray()
                )
                FormTextInputLayout.openSpinnerBottomSheet<String, String, String>(
                    binding.inputChooseNumber,
                    requireActivity(),
                    getString(R.string.choisir_num),
                    state.lines,
                    null,
                    null,
                    null,
                    false,
                    null,
                    2,
                    ChooseNumberListener(this)
                )
            }

            is FilterState.Empty -> {
                // The book button is swapped for its own progress view.
                toggleVisibility(
                    arrayOf(binding.progressBtn),
                    arrayOf(binding.btnBook)
                )
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.editNumber -> {
                (requireActivity() as HomeActivity).showLinePicker(binding.editNumber, object : FormTextInputLayout.SpinnerListener<UserLine> {
                    override fun onValueChosen(obj: UserLine?) {
                        prefillUserLine()
                        validateForm()
                    }

                    override fun onPositionSelected(view: FormTextInputLayout, position: Int) {

                    }

                    override fun onCancel() {

                    }
                })
            }

            // The prefix, number and category fields only open the bottom sheets that were bound
            // when Ready arrived.
            R.id.editPrefix -> {
                binding.inputPrefix.showSpinnerBottomSheet(requireActivity())
            }

            R.id.editChooseNumber -> {
                binding.inputChooseNumber.showSpinnerBottomSheet(requireActivity())
            }

            R.id.editCategory -> {
                binding.inputCategory.showSpinnerBottomSheet(requireActivity())
            }

            R.id.btnBook -> {
                // Booking sends the third intent; the number picked through ChooseNumberListener
                // is already in viewModel.newNumber.
                sendIntent(ViewState.ViewStateThird.INSTANCE)
            }
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /** Keeps the chosen prefix, then asks for the available numbers once the form is complete. */
    private class PrefixSelectedListener(private val parent: BookLineFragment) : FormTextInputLayout.SpinnerListener<Prefix> {
        override fun onValueChosen(value: Prefix?) {
            // The id is stored as the view model's prefix, so any id other than 0 counts as set in
            // validateForm.
            parent.viewModel.prefix = value!!.id
            parent.validateForm()
        }
    }

    /** Keeps the chosen category, then asks for the available numbers once the form is complete. */
    private class CategorySelectedListener(private val parent: BookLineFragment) : FormTextInputLayout.SpinnerListener<LineCategory> {
        override fun onValueChosen(value: LineCategory?) {
            // The id is stored as the view model's category, which validateForm treats as unset
            // only when it is 0.
            parent.viewModel.category = value!!.id
            parent.validateForm()
        }
    }

    /** Keeps the chosen number, which the book button then books. */
    private class ChooseNumberListener(private val parent: BookLineFragment) : FormTextInputLayout.SpinnerListener<String> {
        override fun onValueChosen(value: String?) {
            // Only newNumber is set here; the booking itself waits for the book button.
            parent.viewModel.newNumber = value!!
        }
    }
}
