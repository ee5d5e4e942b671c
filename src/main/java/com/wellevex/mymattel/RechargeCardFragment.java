/*
 * Recharge screen: it lists plans from RechargeCardViewModel in a PlanAdapter2, checks the entered
 * card number through a FormController, and sends PlanAction intents. It redraws itself from each
 * RechargeCardState it receives. The constructor stores the number in the arguments, clears the
 * static selectedPlan and sets up the lazy view model. onCreateView must set binding before
 * onViewCreated builds the adapter and form. Plan taps come back through onPlanSelected; onClick
 * checks the form and the chosen plan before sending Recharge.
 */
package com.wellevex.mymattel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.wellevex.mymattel.domain.model.Plan;
import com.wellevex.mymattel.form.FormTextInputLayout;
import com.wellevex.mymattel.presentation.activity.HomeActivity;
import com.wellevex.mymattel.presentation.fragment.home.recharge_card.RechargeCardViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RechargeCardFragment extends BaseFragment3<PlanAction, JsonElement, RechargeCardState> implements PlanAdapter2.PlanSelectionListener {
    public FragmentRechargeCardBinding binding;
    public String cardNumber;
    public PlanAdapter2 adapter;
    public Map<Integer, View> viewCache = new LinkedHashMap();
    // Shared by every instance of this screen
    public static Plan selectedPlan;
    public final Lazy<RechargeCardViewModel> viewModel;

    /**
     * Returns binding once onCreateView has set it; before that it throws
     * UninitializedPropertyAccessException naming "binding".
     */
    public final FragmentRechargeCardBinding getBinding() {
        FragmentRechargeCardBinding fragmentRechargeCardBinding = this.binding;
        if (fragmentRechargeCardBinding != null) {
            return fragmentRechargeCardBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * The first call creates the view model; later calls return that same instance.
     */
    public final RechargeCardViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with no parent and not attached; the returned root is handed back to the
        // fragment system.
        FragmentRechargeCardBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_recharge_card, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "it");
        this.binding = inflate;
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        initViewModel(getViewModel());
        // Also after the system has re-created the fragment through the no-argument constructor.
        this.cardNumber = requireArguments().getString("number");
        ((HomeActivity) requireActivity()).setHeader(true, R.string.recharger, null, null, true);
        ((HomeActivity) requireActivity()).setBottomTabsVisible(false);
        // PlansUpdated later only calls notifyDataSetChanged on this adapter and never passes a
        // new list, so plan changes reach the screen only through the list given here.
        this.adapter = new PlanAdapter2(requireContext(), getViewModel().getPlans(), this);
        getBinding().plansRecycler.setAdapter(adapter);
        sendIntent(PlanAction.LoadPlans.INSTANCE);
        RechargeCardViewModel viewModel2 = getViewModel();
        // The field reads and writes the view model's cardNumber through CardNumberProperty. It
        // carries two rule and message pairs: NullFallback with the required-field text, and
        // ComparisonSpec(15, 3) with the card-check text.
        FormTextInputLayout formTextInputLayout = getBinding().inputNumber;
        Intrinsics.checkNotNullExpressionValue(formTextInputLayout, "binding.inputNumber");
        // The form gets a callback that performs a click on the recharge button
        viewModel2.setFormController(new FormController(null, CollectionsKt.listOf(new FormField("card", formTextInputLayout, null, new CardNumberProperty(getViewModel()), CollectionsKt.arrayListOf(new Pair(NullFallback.INSTANCE, getString(R.string.required_field)), new Pair(new ComparisonSpec(15, 3), getString(R.string.verif_carte))))), null, () -> getBinding().btnRecharge.performClick(), false, 21));
        // The fragment is the listener; onClick acts only on the recharge button's id.
        getBinding().btnRecharge.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public void onStateChanged(RechargeCardState rechargeCardState) {
        Intrinsics.checkNotNullParameter(rechargeCardState, "state");
        if (!Intrinsics.areEqual(rechargeCardState, RechargeCardState.Loading.INSTANCE)) {
            // Any state other than Loading restores the group the Loading branch swaps, passing
            // the same two groups in reverse order.
            ViewVisibilityKt.toggleVisibility(new View[]{getBinding().btnRecharge}, new View[]{getBinding().progress}, 8);
        }
        if (!Intrinsics.areEqual(rechargeCardState, RechargeCardState.LoadingContent.INSTANCE)) {
            ViewVisibilityKt.toggleVisibility(new View[]{getBinding().btnRecharge, getBinding().scrollView2, getBinding().info}, new View[]{getBinding().progressContent}, 8);
        }
        if (!(rechargeCardState instanceof RechargeCardState.RetryError)) {
            // The retry layout stays hidden for every state except RetryError.
            getBinding().retryLayout.contentRetry.setVisibility(View.GONE);
        }
        if (rechargeCardState instanceof RechargeCardState.InfoMessage) {
            // The info dialog's close callback does nothing.
            DialogUtilsKt.showInfoDialog(requireActivity(), getString(R.string.info), ((RechargeCardState.InfoMessage) rechargeCardState).message, false, () -> Unit.INSTANCE);
        } else if (Intrinsics.areEqual(rechargeCardState, RechargeCardState.Loading.INSTANCE)) {
            // Loading passes 4 where the other visibility calls pass 8.
            ViewVisibilityKt.toggleVisibility(new View[]{getBinding().progress}, new View[]{getBinding().btnRecharge}, 4);
        } else if (rechargeCardState instanceof RechargeCardState.Success) {
            // Closing the dialog leaves the screen.
            DialogUtilsKt.showInfoDialog(requireActivity(), getString(R.string.info), ((RechargeCardState.Success) rechargeCardState).message, false, () -> {
                requireActivity().onBackPressed();
                return Unit.INSTANCE;
            });
        } else if (rechargeCardState instanceof RechargeCardState.RetryError) {
            // The retry layout is shown with nothing hidden, then made visible explicitly and
            // given the state's message.
            ViewVisibilityKt.toggleVisibility(new View[]{getBinding().retryLayout.contentRetry}, new View[0], 8);
            getBinding().retryLayout.contentRetry.setVisibility(View.VISIBLE);
            getBinding().retryLayout.titleView.setText(((RechargeCardState.RetryError) rechargeCardState).message);
            // Retry loads the plans again.
            getBinding().retryLayout.btnRetry.setOnClickListener(retry -> sendIntent(PlanAction.LoadPlans.INSTANCE));
        } else if (Intrinsics.areEqual(rechargeCardState, RechargeCardState.LoadingContent.INSTANCE)) {
            ViewVisibilityKt.toggleVisibility(new View[]{getBinding().progressContent}, new View[]{getBinding().btnRecharge, getBinding().scrollView2, getBinding().info}, 8);
        } else if (rechargeCardState instanceof RechargeCardState.PlansUpdated) {
            PlanAdapter2 planAdapter = this.adapter;
            // A PlansUpdated arriving before onViewCreated has built the adapter throws
            // UninitializedPropertyAccessException.
            if (planAdapter != null) {
                planAdapter.notifyDataSetChanged();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (view.getId() == R.id.btnRecharge) {
            ((HomeActivity) requireActivity()).hideKeyboard();
            FormController<Object> formController = getViewModel().getFormController();
            // A missing form controller is treated the same as a failed check.
            if (!(formController != null && formController.validate())) {
                return;
            }
            // selectedPlan is static; it is cleared whenever a new instance of this screen is
            // constructed.
            if (selectedPlan == null) {
                String title = getString(R.string.info);
                String message = getString(R.string.select_type_recharge);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.select_type_recharge)");
                // With no plan chosen, a dialog asks the user to pick a recharge type and nothing
                // is sent.
                DialogUtilsKt.showInfoDialog(requireActivity(), title, message, false, () -> Unit.INSTANCE);
                return;
            }
            // The card number sent is the one given to the constructor, kept in the arguments. The
            // plan reaches the view model through onPlanSelected.
            sendIntent(new PlanAction.Recharge(this.cardNumber));
        }
    }

    @Override
    public void onPlanSelected(Plan plan) {
        // selectedPlan is written before the adapter check, so it stays set even when the call
        // then throws.
        selectedPlan = plan;
        PlanAdapter2 planAdapter = this.adapter;
        if (planAdapter != null) {
            planAdapter.notifyDataSetChanged();
            // The redraw and the view model update happen only once the adapter exists.
            getViewModel().setSelectedPlan(plan);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    /**
     * The system re-creates the fragment through this constructor and hands back the arguments
     * that hold the number.
     */
    public RechargeCardFragment() {
        // Until arguments are set again, cardNumber and the "number" argument hold an empty
        // string.
        this("");
    }

    public RechargeCardFragment(String str) {
        super();
        // A null number throws here, before any arguments are set.
        Intrinsics.checkNotNullParameter(str, "number");
        this.cardNumber = str;
        Bundle arguments = new Bundle();
        arguments.putString("number", str);
        setArguments(arguments);
        // Because the field is static, building a second instance also clears a plan chosen on an
        // instance already shown.
        selectedPlan = null;
        // Created on first use, with this fragment as its owner, as viewModels() does.
        this.viewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(RechargeCardViewModel.class));
    }
}
