package com.wellevex.mymattel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.wellevex.mymattel.domain.model.Recharge

/**
 * One row per recharge of the history: its type, number, amount and date. The list is held, not
 * copied, so the screen notifies the adapter after refilling it.
 */
class RechargeHistoricAdapter(private val histories: List<Recharge>) :
    RecyclerView.Adapter<RechargeHistoricAdapter.RechargeViewHolder>() {

    class RechargeViewHolder(val binding: ItemCardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RechargeViewHolder =
        RechargeViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_historic_recharge, parent, false)
        )

    override fun onBindViewHolder(holder: RechargeViewHolder, position: Int) {
        val recharge = histories[position]
        // item_historic_recharge's binding fills fourthTextView with txtType, then first to third
        // with txtNumber, txtAmount and txtDate.
        holder.binding.fourthTextView.text = recharge.type
        holder.binding.firstTextView.text = recharge.number
        holder.binding.secondTextView.text = recharge.amount
        holder.binding.thirdTextView.text = recharge.date
    }

    override fun getItemCount(): Int = histories.size
}
