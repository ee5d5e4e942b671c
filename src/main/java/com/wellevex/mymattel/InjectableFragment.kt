/*
 * Shows the current user's invoices in a pull-to-refresh list and opens a card payment screen for
 * the invoice tapped. Once the view exists, it registers the view model and builds the list
 * adapter over the view model's own invoice list. It then runs a refresh, which empties that list
 * and sends the current line number as an intent. Each state then sets the spinner: loading shows
 * it, an error hides it and shows a dialog, and loaded hides it and redraws the list.
 */
package com.wellevex.mymattel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.wellevex.mymattel.domain.model.Facture
import com.wellevex.mymattel.domain.model.RechargeLine
import com.wellevex.mymattel.domain.model.RechargeModel
import com.wellevex.mymattel.presentation.activity.HomeActivity
import com.wellevex.mymattel.presentation.fragment.home.factures.FacturesViewModel

class InjectableFragment :
    HiltBaseFragment2<Value2, JsonValue, FacturesState>(),
    FactureListAdapter.OnFactureClickListener,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onCreateView, so it can only be read after that point in the view lifecycle.
     */
    lateinit var binding: FragmentFacturesBinding

    private val viewModel: FacturesViewModel by viewModels()

    override fun onStateChanged(state: FacturesState) {
        when (state) {
            is FacturesState.FacturesLoadingState -> {
                binding.swipeRefresh.isRefreshing = true
            }

            is FacturesState.FacturesErrorState -> {
                binding.swipeRefresh.isRefreshing = false
                showInfoDialog(
                    requireActivity(),
                    getString(R.string.info),
                    state.message
                )
            }

            is FacturesState.FacturesLoadedState -> {
                binding.swipeRefresh.isRefreshing = false
                // The adapter wraps the same list object that the view model fills, so only this
                // notify call makes new items appear on screen.
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Assigned in onViewCreated over viewModel.listFactures itself, not over a copy of it.
     */
    private lateinit var adapter: FactureListAdapter

    override fun onClick(view: View) {

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentFacturesBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel(viewModel)
        (requireActivity() as HomeActivity).setHeader(true, R.string.facture)
        (requireActivity() as HomeActivity).setBottomTabsVisible(true)

        adapter = FactureListAdapter(
            requireContext(),
            viewModel.listFactures, this,
        )
        binding.recyclerView.adapter = adapter
        binding.swipeRefresh.setOnRefreshListener(this)

        // Runs after the adapter and refresh listener are set, so the first load has an adapter to
        // notify.
        onRefresh()
    }

    override fun onRefresh() {
        // The list is emptied without notifying the adapter; rows only redraw when a loaded state
        // arrives.
        viewModel.listFactures.clear()
        val line = (requireActivity() as HomeActivity).getCurrentUserLine()
        // With no current line or no number, an empty string is still sent.
        val lineNumber = line?.number?.toString() ?: ""
        sendIntent(Value2.Text(lineNumber))
    }

    override fun onFactureClick(facture: Facture) {
        // The amount falls back to 0.0 when montantAPayer doesn't parse: "12,50" gives amount 0.0
        // while amountToShow still reads "12,50" plus the currency.
        val numLine = (requireActivity() as HomeActivity).getCurrentUserLine()?.number?.toString() ?: ""
        (requireActivity() as HomeActivity).transitionFragment(
            RechargeCreditCardFragment(
                RechargeModel(
                    number = numLine,
                    rechargeType = ProductType2.Invoice,
                    linesToRecharge = listOf(
                        RechargeLine(
                            title = facture.numFacture,
                            amount = facture.montantAPayer.toDoubleOrNull() ?: 0.0,
                            amountToShow = facture.montantAPayer + " " + getString(R.string.currency),
                            date = formatDate(facture.date, "yyyy-MM-dd")
                        )
                    )
                )
            )
        )
    }

}
