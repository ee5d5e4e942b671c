/*
 * Shows a list of calls that the caller owns, one data-bound row per call. The constructor stores
 * the list reference, so getItemCount and onBindViewHolder read whatever the list holds when the
 * RecyclerView asks.
 */
package com.wellevex.mymattel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wellevex.mymattel.domain.model.Call;

import java.util.List;

/**
 * Rows of the call history. The list is kept by reference, so the view model's refills show after
 * a notify call.
 */
public final class CallHistoryAdapter extends RecyclerView.Adapter<CallHistoryAdapter.CallViewHolder> {

    public final List<Call> calls;

    public CallHistoryAdapter(List<Call> calls) {
        this.calls = calls;
    }

    @Override
    public CallViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because the RecyclerView attaches each row itself.
        CallItemBinding binding = (CallItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_historic_call, parent, false);
        return new CallViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CallViewHolder holder, int position) {
        holder.binding.setCall(calls.get(position));
        // Applies the call to the views at once, so a recycled row does not show its old call for
        // a frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // This reads the size of the shared list each time, so it changes only after the caller
        // edits that list.
        return calls.size();
    }

    public static final class CallViewHolder extends RecyclerView.ViewHolder {
        public final CallItemBinding binding;

        public CallViewHolder(CallItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
