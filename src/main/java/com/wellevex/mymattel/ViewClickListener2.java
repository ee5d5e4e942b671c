/*
 * Handles seven click behaviours with one listener class, picked by kind and applied to the two
 * captured objects. Kinds 0 to 5 cast first and second to fixed types, then toggle a selected
 * plan, forward banner, line-menu or plan clicks to their listeners, or send a state's intent from
 * a fragment. Any other kind runs the service popup check, which validates the chosen call option
 * and phone input before sending an enable intent. Kotlin's null checks in each branch throw
 * NullPointerException on a null captured object.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.wellevex.mymattel.domain.model.Banner;
import com.wellevex.mymattel.domain.model.CallOption;
import com.wellevex.mymattel.domain.model.Plan;
import com.wellevex.mymattel.domain.model.UserLine;
import com.wellevex.mymattel.form.FormTextInputLayout;
import com.wellevex.mymattel.presentation.activity.HomeActivity;

public final class ViewClickListener2 implements View.OnClickListener {
    // Selects which of the bundled click handlers runs.
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * first and second must have the types that the chosen kind casts them to, or onClick throws
     * ClassCastException.
     */
    public ViewClickListener2(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds kind 3 with the plan in first and the adapter in second, the order onClick reads for
     * kind 3.
     */
    public ViewClickListener2(PlanAdapter2 planAdapter2, Plan plan) {
        this.kind = 3;
        this.second = planAdapter2;
        this.first = plan;
    }

    @Override
    public final void onClick(View view) {
        int selectedId;
        int checkedId = 0;
        switch (this.kind) {
            case 0:
                Plan plan = (Plan) this.first;
                RecyclerView.Adapter<?> planSpinnerHolder = (RecyclerView.Adapter<?>) this.second;
                Intrinsics.checkNotNullParameter(plan, "$spinnerData");
                Intrinsics.checkNotNullParameter(planSpinnerHolder, "this$0");
                // Clicking the selected plan again clears the selection, and clicking another plan
                // selects it; the whole adapter is then redrawn so every row shows the change.
                PlanApi.selectedPlan = Intrinsics.areEqual(PlanApi.selectedPlan, plan) ? null : plan;
                planSpinnerHolder.notifyDataSetChanged();
                return;
            case 1:
                BannerAdapter bannerAdapter = (BannerAdapter) this.first;
                Banner banner = (Banner) this.second;
                Intrinsics.checkNotNullParameter(bannerAdapter, "this$0");
                Intrinsics.checkNotNullParameter(banner, "$data");
                bannerAdapter.listener.onBannerClick(banner);
                return;
            case 2:
                LineAdapter lineAdapter = (LineAdapter) this.first;
                UserLine userLine = (UserLine) this.second;
                Intrinsics.checkNotNullParameter(lineAdapter, "this$0");
                Intrinsics.checkNotNullParameter(userLine, "$line");
                LineAdapter.LineMenuClickListener lineMenuClickListener = lineAdapter.menuClickListener;
                int id = userLine.getId();
                Intrinsics.checkNotNullExpressionValue(view, "it");
                lineMenuClickListener.showItemMenu(id, view);
                return;
            case 3:
                PlanAdapter2 planAdapter2 = (PlanAdapter2) this.second;
                Plan plan2 = (Plan) this.first;
                Intrinsics.checkNotNullParameter(planAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(plan2, "$mData");
                PlanAdapter2.PlanSelectionListener planSelectionListener = planAdapter2.listener;
                // With a null listener, the click does nothing.
                if (planSelectionListener != null) {
                    planSelectionListener.onPlanSelected(plan2);
                    return;
                }
                return;
            case 4:
                ForfaitFragment forfaitFragment = (ForfaitFragment) this.first;
                UiState9 uiState9 = (UiState9) this.second;
                Intrinsics.checkNotNullParameter(forfaitFragment, "this$0");
                Intrinsics.checkNotNullParameter(uiState9, "$state");
                // The state is cast to UiState9.Success, so this kind must only be built with a
                // success state.
                forfaitFragment.sendIntent(((UiState9.Success) uiState9).action);
                return;
            case 5:
                RechargeHistoricFragment rechargeHistoricFragment = (RechargeHistoricFragment) this.first;
                UiState3 uiState3 = (UiState3) this.second;
                int zeroIndex = RechargeHistoricFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(rechargeHistoricFragment, "this$0");
                Intrinsics.checkNotNullParameter(uiState3, "$state");
                // Sends the cause carried by a UiState3.Failure state as the fragment's intent;
                // any other state type throws ClassCastException.
                rechargeHistoricFragment.sendIntent(((UiState3.Failure) uiState3).cause);
                return;
            // Covers every kind other than 0 to 5, including negative values.
            default:
                ServiceFragment serviceFragment = (ServiceFragment) this.first;
                PopupBinding popupBinding = (PopupBinding) this.second;
                int serviceIndex = ServiceFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(serviceFragment, "this$0");
                Intrinsics.checkNotNullParameter(popupBinding, "$bindingPopup");
                // A missing option gives id 0, which marks the card border red and shows the
                // spinner error without sending anything.
                CallOption selectedOption = serviceFragment.getServiceViewModel().getSelectedOption();
                if (selectedOption != null) {
                    selectedId = selectedOption.getId();
                } else {
                    selectedId = 0;
                }
                // An id of 0 means no option has been chosen yet.
                if (selectedId == checkedId) {
                    popupBinding.card.setStrokeColor(ContextCompat.getColor(serviceFragment.requireContext(), R.color.secondary_red));
                    TextView textView = popupBinding.errorSpinner;
                    Intrinsics.checkNotNullExpressionValue(textView, "bindingPopup.errorSpinner");
                    ViewBindingAdapters.setVisible(textView, Boolean.TRUE);
                    return;
                }
                // The option is read again, and its id goes into checkedId; a missing option
                // leaves 0.
                CallOption selectedOption2 = serviceFragment.getServiceViewModel().getSelectedOption();
                if (selectedOption2 != null) {
                    checkedId = selectedOption2.getId();
                }
                // For option id -999, the phone input must hold exactly 8 characters: 8 characters
                // send EnableOtherIntent with that text, while 7 or 9 show the verification error
                // and send nothing.
                if (checkedId == -999) {
                    if (popupBinding.phoneInput.length() != 8) {
                        FormTextInputLayout formTextInputLayout = popupBinding.inputNumber;
                        StringProvider.Companion companion = StringProvider.Companion;
                        Context context = formTextInputLayout.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "bindingPopup.inputNumber.context");
                        formTextInputLayout.setError(companion.getPlainString(context, R.string.txt_phone_verif));
                        return;
                    }
                    ((HomeActivity) serviceFragment.requireActivity()).showProgress();
                    // The host must be a HomeActivity, whose progress indicator is shown just
                    // before this intent is sent.
                    serviceFragment.sendIntent(new ServiceIntent.EnableOtherIntent(String.valueOf(popupBinding.phoneInput.getText())));
                    return;
                }
                // Any other chosen option sends the shared EnableIntent with no phone number.
                serviceFragment.sendIntent(ServiceIntent.EnableIntent.INSTANCE);
                return;
        }
    }
}
