/*
 * Lists a plan's children in the plan picker using the same row layout as the top-level list. Each
 * row hides its nested list and shows a radio selected when the child equals PlanApi.selectedPlan.
 * A tap stores the child in that static field and then runs onSelected, which the parent adapter
 * supplies.
 */
package com.wellevex.mymattel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellevex.mymattel.domain.model.Plan;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The nested list of a plan's children in the plan picker: each child shows a radio marked against
 * PlanApi.selectedPlan; tapping a child marks it and tells the parent list.
 */
public final class PlanChildAdapter extends RecyclerView.Adapter<PlanChildAdapter.ChildViewHolder> {
    public final Context context;
    public final List<Plan> children;
    public final Function0<Unit> onSelected;

    public PlanChildAdapter(Context context, List<Plan> children, Function0<Unit> onSelected) {
        this.context = context;
        this.children = children;
        this.onSelected = onSelected;
    }

    public static final class ChildViewHolder extends RecyclerView.ViewHolder {
        public ChildViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChildViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_bottom_sheet_spiner, parent, false));
    }

    @Override
    public int getItemCount() {
        return children.size();
    }

    @Override
    public void onBindViewHolder(ChildViewHolder holder, int position) {
        final Plan plan = children.get(position);
        ((TextView) holder.itemView.findViewById(R.id.libelle)).setText(plan.getTitle());
        // The shared row layout has room for nested children, but a child row shows none.
        holder.itemView.findViewById(R.id.recyclerChildren).setVisibility(View.GONE);
        holder.itemView.findViewById(R.id.radio).setVisibility(View.VISIBLE);
        // The comparison uses Plan.equals against the one static selection, so a single mark is
        // shared with the parent list and other nested lists.
        holder.itemView.findViewById(R.id.radio).setSelected(plan.equals(PlanApi.selectedPlan));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selection is stored before the callback runs, so any redraw the callback
                // causes already reads the new choice.
                PlanApi.selectedPlan = plan;
                onSelected.invoke();
            }
        });
    }
}
