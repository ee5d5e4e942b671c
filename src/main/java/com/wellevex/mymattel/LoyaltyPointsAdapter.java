/*
 * Displays a list of loyalty point entries in a RecyclerView, one row per entry.
 * onCreateViewHolder inflates a row binding into a holder. onBindViewHolder fills that holder's
 * two text views from the entry at the given position, and getItemCount limits positions to the
 * list size.
 */
package com.wellevex.mymattel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wellevex.mymattel.domain.model.LoyaltyPoints;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LoyaltyPointsAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<LoyaltyPoints> loyaltyPoints;

    public LoyaltyPointsAdapter(final Context context, final List<LoyaltyPoints> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.context = context;
        this.loyaltyPoints = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds row views to the parent itself.
        final ItemLoyaltyPointsBinding inflate = DataBindingUtil.inflate(
                inflater, R.layout.item_loyalty_points, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, false)");
        return new LoyaltyPointsViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final LoyaltyPointsViewHolder holder2 = (LoyaltyPointsViewHolder) holder;
        // position indexes the list passed to the constructor, so that list should change only
        // with matching adapter notifications.
        final LoyaltyPoints points = loyaltyPoints.get(position);
        // The balance is converted to a string, and both values go through getHtmlString using the
        // adapter's context rather than the parent view's.
        holder2.binding.pointsText.setText(StringProvider.Companion.getHtmlString(context, R.string.points, String.valueOf(points.getSolde())));
        holder2.binding.validityText.setText(StringProvider.Companion.getHtmlString(context, R.string.validite_value, points.getValidity()));
    }

    @Override
    public int getItemCount() {
        return loyaltyPoints.size();
    }

    public final class LoyaltyPointsViewHolder extends RecyclerView.ViewHolder {
        /**
         * The holder keeps the row binding so that each bind reaches the text views directly.
         */
        public final ItemLoyaltyPointsBinding binding;

        public LoyaltyPointsViewHolder(final ItemLoyaltyPointsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
