/*
 * For each row, the adapter inflates an item_balance binding, binds the LineBalance at that
 * position and runs the binding at once. The row count is always the list's current size.
 */
package com.wellevex.mymattel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wellevex.mymattel.domain.model.LineBalance;

import java.util.List;

/**
 * The selected line's balances on the home screen, one item_balance row each. The caller's list is
 * held by reference, so changes to it need a notify call.
 */
public final class BalanceAdapter extends RecyclerView.Adapter<BalanceAdapter.BalanceHolder> {
    public final Context context;
    public final List<LineBalance> balances;

    public BalanceAdapter(Context context, List<LineBalance> balances) {
        this.context = context;
        this.balances = balances;
    }

    @Override
    public BalanceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself. A view that
        // already had a parent would be rejected when RecyclerView adds it.
        LineBalanceBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_balance, parent, false);
        return new BalanceHolder(binding);
    }

    @Override
    public void onBindViewHolder(BalanceHolder holder, int position) {
        holder.binding.bind(balances.get(position));
        // Applies the new balance at once, so a recycled row does not show the old values until
        // the next frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return balances.size();
    }

    public static final class BalanceHolder extends RecyclerView.ViewHolder {
        public final LineBalanceBinding binding;

        public BalanceHolder(LineBalanceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
