/*
 * Shows plans in a RecyclerView with one data-bound row per plan, and reports a tap on a row's
 * plan button to the listener. A row is marked selected when its plan's id equals that of the
 * static RechargeCardFragment.selectedPlan, so the highlight follows that shared state each time
 * rows are bound.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellevex.mymattel.domain.model.Plan;

import java.util.List;

public final class PlanAdapter2 extends RecyclerView.Adapter {

    /**
     * The list is used as given, so its size and order decide the rows.
     */
    public final List<Plan> plans;
    public final PlanSelectionListener listener;

    /**
     * Told which plan the user picked.
     */
    public interface PlanSelectionListener {
        void onPlanSelected(Plan plan);
    }

    public PlanAdapter2(Context context, List<Plan> plans, PlanSelectionListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.plans = plans;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    public final class PlanViewHolder extends RecyclerView.ViewHolder {
        public final ItemRechargePlanChildBinding binding;

        public PlanViewHolder(ItemRechargePlanChildBinding binding) {
            // The row's root is the item view (RecyclerView needs an unattached view); its plan
            // button spans the whole row.
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemRechargePlanChildBinding binding = ItemRechargePlanChildBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
        return new PlanViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Plan model = plans.get(position);
        ItemRechargePlanChildBinding binding = ((PlanViewHolder) holder).binding;
        binding.setPlan(model);
        // Pending bindings run right away, so the row shows this plan before it is displayed
        // rather than on a later frame.
        binding.executePendingBindings();
        final View root = binding.getRoot();
        final Plan model2 = RechargeCardFragment.selectedPlan;
        // Selection is recomputed on every bind, so a recycled row never keeps another plan's
        // highlight. With no selected plan, no row is selected.
        root.setSelected(model2 != null && model2.getId() == model.getId());
        // The lambda captures this position's plan, so a tap reports the plan bound to this row.
        binding.planButton.setOnClickListener((v) -> listener.onPlanSelected(model));
    }

}
