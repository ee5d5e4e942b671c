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
    HiltBaseFragment2<FacturesState, FacturesAction>(),
    FactureListAdapter.OnFactureClickListener,
    SwipeRefreshLayout.OnRefreshListener {

    lateinit var binding: FragmentFacturesBinding

    private val viewModel: FacturesViewModel by viewModels()

    override fun renderState(state: FacturesState) {
        when (state) {
            is FacturesState.FacturesLoadingState -> {
                binding.swipeRefresh.isRefreshing = true
            }

            is FacturesState.FacturesErrorState -> {
                // The error and loaded states both stop the spinner that the loading state starts.
                binding.swipeRefresh.isRefreshing = false
                showInfoDialog(
                    requireActivity(),
                    getString(R.string.info),
                    state.message
                )
            }

            is FacturesState.FacturesLoadedState -> {
                binding.swipeRefresh.isRefreshing = false
                adapter.notifyDataSetChanged()
            }
        }
    }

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
        observeState(viewModel)
        (requireActivity() as HomeActivity).updateToolbar(true, R.string.facture)
        (requireActivity() as HomeActivity).setBottomNavVisible(true)

        // The adapter must exist before onRefresh, because the loaded state calls it.
        adapter = FactureListAdapter(
            requireContext(),
            viewModel.listFactures, this,
        )
        binding.recyclerView.adapter = adapter
        binding.swipeRefresh.setOnRefreshListener(this)

        // Runs the first load through the same path a swipe uses.
        onRefresh()
    }

    override fun onRefresh() {
        // The adapter was given this same list, so clearing it empties the rows it shows; the
        // loaded state only calls notifyDataSetChanged and relies on that shared list.
        viewModel.listFactures.clear()
        val line = (requireActivity() as HomeActivity).getCurrentLine()
        // With no current line, an empty number is sent.
        val lineNumber = line?.number?.toString() ?: ""
        sendIntent(FacturesAction.LoadFacturesAction(lineNumber))
    }

    override fun onFactureClick(facture: Facture) {
        val numLine = (requireActivity() as HomeActivity).getCurrentLine()?.number?.toString() ?: ""
        (requireActivity() as HomeActivity).showFragment(
            RechargeCreditCardFragment(
                RechargeModel(
                    lineNumber = numLine,
                    productType = ProductType.Invoice,
                    products = listOf(
                        RechargeLine(
                            invoice = facture.numFacture,
                            price = facture.montantAPayer.toDoubleOrNull() ?: 0.0,
                            priceDisplay = facture.montantAPayer + " " + getString(R.string.currency),
                            duration = facture.date.formatDate("yyyy-MM-dd") ?: ""
                        )
                    )
                )
            )
        )
    }

}
