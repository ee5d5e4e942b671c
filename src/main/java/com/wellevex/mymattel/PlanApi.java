package com.wellevex.mymattel;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellevex.mymattel.domain.model.Plan;

import java.util.List;

/**
 * Plan picker sheet of BaseFormActivity.showSpinnerBottomSheet: lists the plans (a plan with
 * children shows them nested), marks the one chosen, and on confirm hands it to the callback.
 * Closing it by any route tells the callback it is finished.
 */
public final class PlanApi extends TransparentBottomSheetDialog {
    /**
     * The plan marked in the list. Static, so the adapters of the list and of the nested lists
     * read the same one.
     */
    public static Plan selectedPlan;

    public final String title;
    public final List<Plan> plans;
    public final String currentItem;
    public final Callback callback;

    public interface Callback {
        void onFinished();

        void onPlanLoaded(Plan plan);
    }

    public PlanApi(String title, List<Plan> plans, String currentItem, Callback callback) {
        this.title = title;
        this.plans = plans;
        this.currentItem = currentItem;
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_plans, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.titleText)).setText(title);
        // The plan whose id is the current item starts marked; none when nothing matches.
        selectedPlan = find(plans, currentItem);
        ((RecyclerView) view.findViewById(R.id.recyclerPlans)).setAdapter(new PlanAdapter3(requireContext(), plans));
        view.findViewById(R.id.btnValidate).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnValidate) {
            callback.onPlanLoaded(selectedPlan);
            dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        callback.onFinished();
        super.onDismiss(dialog);
    }

    /** The plan, among plans and their children, whose id is id. */
    private static Plan find(List<Plan> plans, String id) {
        if (plans == null || id == null) {
            return null;
        }
        for (Plan plan : plans) {
            if (String.valueOf(plan.getId()).equals(id)) {
                return plan;
            }
            Plan child = find(plan.getChildren(), id);
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
