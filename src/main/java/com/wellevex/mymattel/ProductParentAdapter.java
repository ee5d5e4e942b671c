/*
 * Shows a list of Plan objects in a RecyclerView, with one data-bound item_product_parent row per
 * plan. onCreateViewHolder inflates the binding and wraps it in a holder, onBindViewHolder pushes
 * the plan at the given position into that binding, and getItemCount reports the list size.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wellevex.mymattel.domain.model.Plan;

import java.util.List;

public final class ProductParentAdapter extends RecyclerView.Adapter {

    public final List<Plan> plans;

    public interface Callback {
    }

    public final class ProductParentViewHolder extends RecyclerView.ViewHolder {

        public final PlanBinding binding;

        public ProductParentViewHolder(PlanBinding planBinding) {
            super(planBinding.getRoot());
            this.binding = planBinding;
        }
    }

    public ProductParentAdapter(Context context, List<Plan> list, Callback callback, int flags) {
        Intrinsics.checkNotNullParameter(list, "data");
        // The list is kept by reference, so later changes to it appear only once the adapter is
        // notified of them.
        this.plans = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        PlanBinding planBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_product_parent, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(planBinding, "inflate(inflater, parent, false)");
        return new ProductParentViewHolder(planBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // The cast holds because onCreateViewHolder creates every holder this adapter uses.
        ProductParentViewHolder productParentViewHolder = (ProductParentViewHolder) viewHolder;
        Plan plan = this.plans.get(i);
        PlanBinding planBinding = productParentViewHolder.binding;
        planBinding.setPlan(plan);
        // Applies the binding at once, so a recycled row does not keep showing the previous plan
        // until the next frame.
        planBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return this.plans.size();
    }
}
