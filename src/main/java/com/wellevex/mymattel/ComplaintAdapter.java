/*
 * Shows a list of complaints in a RecyclerView, one data-bound item_complaint row per entry. The
 * adapter keeps the caller's list and an optional click listener. onCreateViewHolder inflates a
 * row binding and wraps it in a holder. onBindViewHolder puts the complaint at that position into
 * the binding and wires the row's click to the listener. getItemCount reads the same list, so it
 * stays in step with what gets bound.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wellevex.mymattel.domain.model.Complaint;

import java.util.List;

/**
 * RecyclerView adapter for displaying a list of complaints.
 */
public final class ComplaintAdapter extends RecyclerView.Adapter<ComplaintAdapter.ComplaintViewHolder> {

    /**
     * Kept by reference, so the caller's later changes to the list show up once RecyclerView is
     * told to refresh.
     */
    public final List<Complaint> complaints;
    /**
     * May be null, in which case rows ignore clicks.
     */
    public final OnComplaintClickListener clickListener;


    /**
     * Listener interface for complaint item interactions.
     */
    public interface OnComplaintClickListener {
        void onComplaintClick(Complaint complaint);
    }

    public ComplaintAdapter(Context context,
                            List<Complaint> data,
                            OnComplaintClickListener clickListener) {

        // A null list fails here, at construction, rather than later inside getItemCount.
        Intrinsics.checkNotNullParameter(data, "data");
        this.complaints = data;
        this.clickListener = clickListener;
    }

    /**
     * ViewHolder for complaint items.
     */
    public final class ComplaintViewHolder extends RecyclerView.ViewHolder {

        public final ComplaintItemBinding binding;

        public ComplaintViewHolder(ComplaintItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    @Override
    public ComplaintViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        // attachToParent is false because RecyclerView adds the row to the parent itself.
        ComplaintItemBinding binding = (ComplaintItemBinding) DataBindingUtil
                .inflate(inflater, R.layout.item_complaint, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");

        return new ComplaintViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ComplaintViewHolder viewHolder, int position) {

        Intrinsics.checkNotNullParameter(viewHolder, "holder");

        Complaint complaint = complaints.get(position);

        viewHolder.binding.setComplaint(complaint);
        // Applies the new values at once instead of on the next frame, so a recycled holder does
        // not briefly show the complaint it held before.
        viewHolder.binding.executePendingBindings();

        // Set up click listener
        viewHolder.binding.itemLayout.setOnClickListener(v -> {
            // The lambda captures this position's complaint, and each rebind replaces the
            // listener, so a click always reports the row's current item.
            if (clickListener != null) {
                clickListener.onComplaintClick(complaint);
            }
        });

    }

    @Override
    public int getItemCount() {
        return complaints.size();
    }

}
