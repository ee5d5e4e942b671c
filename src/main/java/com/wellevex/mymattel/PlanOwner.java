package com.wellevex.mymattel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.wellevex.mymattel.domain.model.Plan;
import com.wellevex.mymattel.form.FormTextInputLayout;
import com.wellevex.mymattel.presentation.activity.HomeActivity;
import com.wellevex.mymattel.presentation.fragment.home.recharge_card.RechargeCardViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/**
 * Recharge screen: the user enters a card number, picks a plan and taps recharge. It renders
 * RechargeCardState and receives plan selections from PlanAdapter.
 */
public final class PlanOwner extends BaseFragment3 implements PlanAdapter.PlanSelectionListener {
    public FragmentRechargeCardBinding binding;
    public final String cardNumber;
    public PlanAdapter adapter;
    public Map<Integer, View> viewCache = new LinkedHashMap();
    // Shared by every instance of this screen
    public static Plan selectedPlan;
    public final ValueProvider3 viewModel;

    /**
     * Throws if read before onCreateView has assigned the binding.
     */
    public final FragmentRechargeCardBinding getBinding() {
        FragmentRechargeCardBinding fragmentRechargeCardBinding = this.binding;
        if (fragmentRechargeCardBinding != null) {
            return fragmentRechargeCardBinding;
        }
        KotlinRuntime.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final RechargeCardViewModel getViewModel() {
        return (RechargeCardViewModel) viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        KotlinRuntime.checkNotNullParameter(layoutInflater, "inflater");
        int bindingId = FragmentRechargeCardBinding.BINDING_ID;
        BindingComponent defaultComponent = BindingUtil.defaultComponent;
        // Inflated with no parent and not attached; the fragment's container attaches the returned
        // root.
        FragmentRechargeCardBinding inflate = (FragmentRechargeCardBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_recharge_card, null, false, null);
        KotlinRuntime.checkNotNullExpressionValue(inflate, "it");
        this.binding = inflate;
        return getBinding().mRoot;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        KotlinRuntime.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        observe(getViewModel());
        HomeActivity.configureToolbar((HomeActivity) requireActivity(), true, R.string.recharger, null, null, false, 28);
        ((HomeActivity) requireActivity()).setNavigationVisible(false);
        // The adapter must exist before LoadPlans is dispatched, because a PlansUpdated state
        // notifies it and throws while it is unset.
        this.adapter = new PlanAdapter(requireContext(), getViewModel().getPlans(), this);
        getBinding().plansRecycler.setAdapter(adapter);
        dispatch(PlanAction.LoadPlans.INSTANCE);
        // The form has one field, "card", bound to the view model's cardNumber. It is checked by
        // the required-field rule first, then by the ComparisonSpec rule, which shows verif_carte
        // when it fails.
        RechargeCardViewModel viewModel2 = getViewModel();
        FormTextInputLayout formTextInputLayout = getBinding().inputNumber;
        KotlinRuntime.checkNotNullExpressionValue(formTextInputLayout, "binding.inputNumber");
        // The form gets a callback that performs a click on the recharge button
        viewModel2.setFormController(new FormController(null, CollectionsKt.listOf(new FormField("card", formTextInputLayout, null, new CardNumberProperty(getViewModel()), CollectionsKt.arrayListOf(new Pair(NullFallback.INSTANCE, loadString(R.string.required_field)), new Pair(new ComparisonSpec(15, 3), loadString(R.string.verif_carte))))), null, new PerformClickAction(getBinding().btnRecharge), false, 21));
        // The fragment is its own click listener; onClick ignores any view but btnRecharge.
        getBinding().btnRecharge.setOnClickListener(this);
    }

    @Override
    public void clearViews() {
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public void render(Object state) {
        RechargeCardState rechargeCardState = (RechargeCardState) state;
        KotlinRuntime.checkNotNullParameter(rechargeCardState, "state");
        // The first three checks undo what other states showed. Any state but Loading restores the
        // button, any but LoadingContent restores the content, and any but RetryError hides the
        // retry panel.
        if (!KotlinRuntime.areEqual(rechargeCardState, RechargeCardState.Loading.INSTANCE)) {
            VisibilityKt.swapVisibility(new View[]{getBinding().btnRecharge}, new View[]{getBinding().progress}, 8);
        }
        if (!KotlinRuntime.areEqual(rechargeCardState, RechargeCardState.LoadingContent.INSTANCE)) {
            VisibilityKt.swapVisibility(new View[]{getBinding().btnRecharge, getBinding().scrollView2, getBinding().info}, new View[]{getBinding().progressContent}, 8);
        }
        if (!(rechargeCardState instanceof RechargeCardState.RetryError)) {
            getBinding().retryLayout.contentRetry.setVisibility(8);
        }
        if (rechargeCardState instanceof RechargeCardState.InfoMessage) {
            DialogUtilsKt.showDialog(requireActivity(), loadString(R.string.info), ((RechargeCardState.InfoMessage) rechargeCardState).message, false, null, null, 56);
        } else if (KotlinRuntime.areEqual(rechargeCardState, RechargeCardState.Loading.INSTANCE)) {
            VisibilityKt.swapVisibility(new View[]{getBinding().progress}, new View[]{getBinding().btnRecharge}, 4);
        } else if (rechargeCardState instanceof RechargeCardState.Success) {
            DialogUtilsKt.showActionDialog(requireActivity(), loadString(R.string.info), ((RechargeCardState.Success) rechargeCardState).message, false, new BackPressAction2(this), 8);
        } else if (rechargeCardState instanceof RechargeCardState.RetryError) {
            // The retry button gets a new listener on every RetryError render, replacing the
            // previous one.
            VisibilityKt.swapVisibilityWithDefaults(new View[]{getBinding().retryLayout.contentRetry}, new View[0], 0, 4);
            getBinding().retryLayout.contentRetry.setVisibility(0);
            getBinding().retryLayout.titleView.setText(((RechargeCardState.RetryError) rechargeCardState).message);
            ((ButtonLayoutBinding) getBinding().retryLayout).btnRetry.setOnClickListener(new ClickHandler(this, 8));
        } else if (KotlinRuntime.areEqual(rechargeCardState, RechargeCardState.LoadingContent.INSTANCE)) {
            VisibilityKt.swapVisibility(new View[]{getBinding().progressContent}, new View[]{getBinding().btnRecharge, getBinding().scrollView2, getBinding().info}, 8);
        } else if (rechargeCardState instanceof RechargeCardState.PlansUpdated) {
            PlanAdapter planAdapter = this.adapter;
            if (planAdapter != null) {
                planAdapter.OooO00o.OooO0O0();
            } else {
                KotlinRuntime.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
    }

    @Override
    public void onClick(View view) {
        KotlinRuntime.checkNotNullParameter(view, "view");
        // The steps run in order: hide the keyboard, validate the form, require a plan, then
        // dispatch. A missing form controller counts as invalid.
        if (view.getId() == R.id.btnRecharge) {
            ((HomeActivity) requireActivity()).hideKeyboard();
            FormController<Object> formController = getViewModel().getFormController();
            if (!(formController != null && formController.validate())) {
                return;
            }
            // selectedPlan is static, so a plan picked on an earlier instance of this screen also
            // passes this check.
            if (selectedPlan == null) {
                ActivityHost activity = requireActivity();
                String title = loadString(R.string.info);
                String message = getString(R.string.select_type_recharge);
                KotlinRuntime.checkNotNullExpressionValue(message, "getString(R.string.select_type_recharge)");
                DialogUtilsKt.showDialog(activity, title, message, false, null, null, 56);
                return;
            }
            // The card number sent is the one given to the constructor. The plan reaches the view
            // model through onPlanSelected.
            dispatch(new PlanAction.Recharge(this.cardNumber));
        }
    }

    @Override
    public void onPlanSelected(Plan plan) {
        // Sets both the static field checked in onClick and the view model's selection. Throws if
        // no adapter exists yet.
        selectedPlan = plan;
        PlanAdapter planAdapter = this.adapter;
        if (planAdapter != null) {
            planAdapter.OooO00o.OooO0O0();
            getViewModel().setSelectedPlan(plan);
            return;
        }
        KotlinRuntime.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    /**
     * number must be non-null. The view model is created lazily on the first getViewModel call,
     * with this fragment as its owner.
     */
    public PlanOwner(String str) {
        super();
        KotlinRuntime.checkNotNullParameter(str, "number");
        this.cardNumber = str;
        OwnerProvider ownerProvider = new OwnerProvider(this);
        ValueProvider3 ownerLazy = KotlinRuntime.lazy(3, new ViewModelOwnerProvider(ownerProvider));
        this.viewModel = FragmentViewModelLazy.createViewModelLazy(this, KClassFactory.getOrCreateKotlinClass(RechargeCardViewModel.class), new OwnerViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(null, ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
    }
}
