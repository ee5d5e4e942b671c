/*
 * Shows shops in a pull-to-refresh list backed by ShopListAdapter and the shops field. A load is
 * requested by sending IdleState through sendIntent, both once the view exists and on every
 * refresh.
 */
package com.wellevex.mymattel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.wellevex.mymattel.domain.model.Shop

class ShopsListFragment :
    HiltFragmentBaseAlt<LoadState2, BoutiquesAction, BoutiquesState>(),
    ShopListAdapter.ShopClickListener,
    SwipeRefreshLayout.OnRefreshListener {
    var adapter: ShopListAdapter? = null
    private lateinit var binding: RankingBinding
    val shops = ArrayList<Shop>()

    override fun onStateChanged(state: BoutiquesState) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = ShopListAdapter(requireContext(), shops, this)
        binding.recyclerView.adapter = adapter

        binding.swipeRefresh.setOnRefreshListener(this)

        sendIntent(LoadState2.IdleState.INSTANCE)
    }

    override fun onRefresh() {
        // The spinner is dismissed immediately, not when data arrives, then the load is requested
        // again.
        binding.swipeRefresh.isRefreshing = false
        sendIntent(LoadState2.IdleState.INSTANCE)
    }

    override fun onClick(view: View) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The Android lifecycle runs this before onViewCreated, which relies on binding being set.
        binding = RankingBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
