/*
 * Shows plans as titled rows and keeps one selection in the static PlanApi.selectedPlan, which
 * every row compares against while binding. A plan counts as a leaf when has_children is null or
 * 0, or when its children list is null or empty; only leaves show the radio and react to taps.
 * Tapping a leaf writes the shared field and makes the adapter rebind every row, which is how the
 * previously selected row loses its mark. Rows with children get a fresh PlanChildAdapter on each
 * bind, linked back to this adapter through ChildSelectionCallback.
 */
package com.wellevex.mymattel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellevex.mymattel.domain.model.Plan;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * A leaf plan shows a radio marked against PlanApi.selectedPlan. A plan with children shows
 * them in a nested list instead.
 */
public final class PlanAdapter3 extends RecyclerView.Adapter {
    /**
     * Handed to each nested PlanChildAdapter.
     */
    public final Context context;
    /**
     * Held as given; getItemCount and onBindViewHolder read it directly.
     */
    public final List<Plan> plans;

    public PlanAdapter3(Context context, List<Plan> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.context = context;
        this.plans = data;
    }

    public final class PlanViewHolder extends RecyclerView.ViewHolder {
        public PlanViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView adds the row view itself; the parent is
        // still passed so the layout params resolve against it.
        View inflate = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_bottom_sheet_spiner, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater");
        return new PlanViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        PlanViewHolder planViewHolder = (PlanViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(planViewHolder, "holder");
        // i is below getItemCount, which is plans.size().
        final Plan plan = plans.get(i);
        ((TextView) planViewHolder.itemView.findViewById(R.id.libelle))
                .setText(plan.getTitle());
        // Example: has_children null shows the radio whatever the children list holds, and 0 does
        // the same; 1 with an empty list still shows the radio, and only a nonzero flag with a
        // non-empty list shows the nested list.
        if (plan.getHas_children() != null) {
            Integer has_children = plan.getHas_children();
            if (has_children != null && has_children.intValue() == 0) {
                ((RecyclerView) planViewHolder.itemView.findViewById(R.id.recyclerChildren))
                        .setVisibility(View.GONE);
                planViewHolder.itemView.findViewById(R.id.radio).setVisibility(View.VISIBLE);
                // areEqual accepts null, so while nothing is selected every radio is unselected.
                planViewHolder.itemView.findViewById(R.id.radio)
                        .setSelected(Intrinsics.areEqual(PlanApi.selectedPlan, plan));
            } else {
                Collection children = plan.getChildren();
                if (children == null || children.isEmpty()) {
                    ((RecyclerView) planViewHolder.itemView.findViewById(R.id.recyclerChildren))
                            .setVisibility(View.GONE);
                    planViewHolder.itemView.findViewById(R.id.radio).setVisibility(View.VISIBLE);
                    planViewHolder.itemView.findViewById(R.id.radio)
                            .setSelected(Intrinsics.areEqual(PlanApi.selectedPlan, plan));
                } else {
                    ((RecyclerView) planViewHolder.itemView.findViewById(R.id.recyclerChildren))
                            .setVisibility(View.VISIBLE);
                    planViewHolder.itemView.findViewById(R.id.radio).setVisibility(View.GONE);
                    Context context = this.context;
                    List<Plan> children2 = plan.getChildren();
                    Intrinsics.checkNotNull(children2);
                    // A new child adapter is built on every bind, since a recycled holder may have
                    // shown another plan before.
                    PlanChildAdapter planChildAdapter = new PlanChildAdapter(
                            context, children2, new ChildSelectionCallback(this));
                    ((RecyclerView) planViewHolder.itemView.findViewById(R.id.recyclerChildren))
                            .setAdapter(planChildAdapter);
                }
            }
        } else {
            ((RecyclerView) planViewHolder.itemView.findViewById(R.id.recyclerChildren))
                    .setVisibility(View.GONE);
            planViewHolder.itemView.findViewById(R.id.radio).setVisibility(View.VISIBLE);
            planViewHolder.itemView.findViewById(R.id.radio)
                    .setSelected(Intrinsics.areEqual(PlanApi.selectedPlan, plan));
        }
        final PlanAdapter3 adapter = this;
        // Replaces any listener left from an earlier bind of this recycled holder and captures
        // this row's plan.
        planViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A plan that has children is not selected itself
                if (plan.getHas_children() != null) {
                    Integer hasChildren = plan.getHas_children();
                    // These tests repeat the bind rules, so taps are ignored on exactly the rows
                    // that show the nested list.
                    if (hasChildren == null || hasChildren.intValue() != 0) {
                        Collection<?> children = plan.getChildren();
                        if (children != null && !children.isEmpty()) {
                            return;
                        }
                    }
                }
                // Tapping the plan that is already selected clears the selection.
                PlanApi.selectedPlan = Intrinsics.areEqual(PlanApi.selectedPlan, plan) ? null : plan;
                // Rebinding all rows is what clears the radio on the row that was selected before.
                adapter.notifyDataSetChanged();
            }
        });
    }
}
