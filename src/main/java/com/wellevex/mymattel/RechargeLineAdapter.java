/*
 * Shows each line a payment covers as one item_number_to_recharge row. onCreateViewHolder inflates
 * the row's binding into a LineViewHolder, and onBindViewHolder hands that binding the
 * RechargeLine at its position. The list is held as given, so a change to it shows only once the
 * adapter is notified.
 */
package com.wellevex.mymattel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wellevex.mymattel.domain.model.RechargeLine;

import java.util.List;

/**
 * The lines a payment covers on the payment screen, one item_number_to_recharge row each: its
 * title and the amount to show.
 */
public final class RechargeLineAdapter extends RecyclerView.Adapter<RechargeLineAdapter.LineViewHolder> {

	public final List<RechargeLine> lines;

	public RechargeLineAdapter(List<RechargeLine> lines) {
		this.lines = lines;
	}

	@Override
	public LineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RechargeLineBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_number_to_recharge, parent, false);
		return new LineViewHolder(binding);
	}

	@Override
	public void onBindViewHolder(LineViewHolder holder, int position) {
		holder.binding.setRechargeLine(lines.get(position));
		// Applies the new line at once rather than on the next frame, so a recycled row never
		// briefly shows the previous line.
		holder.binding.executePendingBindings();
	}

	@Override
	public int getItemCount() {
		return lines.size();
	}

	public static final class LineViewHolder extends RecyclerView.ViewHolder {
		public final RechargeLineBinding binding;

		public LineViewHolder(RechargeLineBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
}
