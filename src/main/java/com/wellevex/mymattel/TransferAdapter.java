/*
 * Shows a list of Transfer items in a RecyclerView, one data-bound item_transfer row per entry.
 * onCreateViewHolder inflates a row and wraps its binding in a holder, and onBindViewHolder gives
 * that binding the Transfer at the row's position.
 */
package com.wellevex.mymattel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wellevex.mymattel.domain.model.Transfer;

import java.util.List;

public final class TransferAdapter extends RecyclerView.Adapter {

    /**
     * Stores the caller's list reference, so the row count and bound items follow whatever that
     * list holds when they are read.
     */
    public final List<Transfer> transfers;

    public interface TransferListener {
    }

    public TransferAdapter(Context context, List<Transfer> data, TransferListener listener, int flags) {
        // Initialize the adapter with the provided data
        this.transfers = data;
    }

    // The form Kotlin callers use with the listener left out.
    public TransferAdapter(Context context, List<Transfer> data) {
        this(context, data, null, 4);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ItemTransferBinding binding = (ItemTransferBinding) DataBindingUtil.inflate(inflater, R.layout.item_transfer, parent, false);
        return new TransferViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates TransferViewHolder.
        TransferViewHolder viewHolder = (TransferViewHolder) holder;

        // Get the data for the current position
        Transfer transfer = transfers.get(position);

        // Set the data into the views using data binding
        ItemTransferBinding binding = viewHolder.binding;
        binding.setTransfer(transfer);
        // Applies the binding now rather than on the next frame, so a recycled row does not
        // briefly show its previous transfer.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return transfers.size();
    }

    public final class TransferViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so a recycled row can be given a new Transfer without looking up its views again.
         */
        public final ItemTransferBinding binding;

        public TransferViewHolder(ItemTransferBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
