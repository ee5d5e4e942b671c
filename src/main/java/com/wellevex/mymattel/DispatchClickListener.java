/*
 * Routes clicks from several list rows and widgets through one View.OnClickListener. The caseId
 * fixed at construction picks the branch that runs, and first and second carry the two objects
 * that branch casts and uses. Most branches pass a model object to a listener held by an adapter.
 * The plan branches skip plans that have children, the email branch confirms only after the form
 * validates, and the default branch animates a radio button and then schedules a delayed callback.
 * Because each cast depends on caseId, objects that do not match the case throw ClassCastException
 * on click.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.wellevex.mymattel.domain.model.Complaint;
import com.wellevex.mymattel.domain.model.Facture;
import com.wellevex.mymattel.domain.model.Notification;
import com.wellevex.mymattel.domain.model.Plan;
import com.wellevex.mymattel.domain.model.Product;
import com.wellevex.mymattel.domain.model.Service;
import com.wellevex.mymattel.presentation.object.ButtonRadio;

import java.util.Collection;

public final class DispatchClickListener
implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 8 have their own case, and any other value falls
     * to the radio-button branch.
     */
    public final int caseId;
    /**
     * The meaning of first and second depends on caseId; for example, case 1 expects a
     * ComplaintAdapter first and a Complaint second, while case 0 expects the Plan first and the
     * adapter second.
     */
    public final Object first;
    public final Object second;

    public DispatchClickListener(Object first, Object second, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 0: {
                Plan plan = (Plan) first;
                RecyclerView.Adapter<?> adapter = (PlanAdapter3) second;
                // Fails fast if either captured object is null; the string argument only names the
                // value in the error message.
                Intrinsics.checkNotNullParameter(plan, "$spinnerData");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // A plan that has children is not selected itself
                if (plan.getHas_children() != null) {
                    // Returns early only when has_children is nonzero and children is non-empty.
                    // For example, has_children=1 with empty children still selects the plan, and
                    // so does has_children=0.
                    Integer hasChildren = plan.getHas_children();
                    if (hasChildren == null || hasChildren.intValue() != 0) {
                        Collection<?> children = plan.getChildren();
                        if (children != null && !children.isEmpty()) {
                            return;
                        }
                    }
                }
                // Toggles the shared selection: clicking the plan that is already selected clears
                // it to null, and any other plan replaces it. areEqual uses equals, so an equal
                // but distinct Plan counts as the selected one.
                PlanApi.selectedPlan = Intrinsics.areEqual(PlanApi.selectedPlan, plan) ? null : plan;
                // Redraws every row, because the row of the previous selection changes as well.
                adapter.notifyDataSetChanged();
                return;
            }
            case 1: {
                ComplaintAdapter adapter = (ComplaintAdapter) first;
                Complaint complaint = (Complaint) second;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(complaint, "$data");
                adapter.clickListener.onComplaintClick(complaint);
                return;
            }
            case 2: {
                FactureListAdapter adapter = (FactureListAdapter) first;
                Facture facture = (Facture) second;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(facture, "$facture");
                adapter.listener.onFactureClick(facture);
                return;
            }
            case 3: {
                NotificationAdapter adapter = (NotificationAdapter) first;
                Notification notification = (Notification) second;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(notification, "$notif");
                adapter.clickListener.onNotificationClick(notification);
                return;
            }
            case 4: {
                ProductAdapter adapter = (ProductAdapter) first;
                Product product = (Product) second;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(product, "$mData");
                ProductAdapter.ClickListener listener = adapter.listener;
                // A null product listener means the click is ignored.
                if (listener != null) {
                    listener.onProductClick(product);
                }
                return;
            }
            case 5: {
                Plan plan = (Plan) first;
                PlanAdapter adapter = (PlanAdapter) second;
                Intrinsics.checkNotNullParameter(plan, "$mData");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // A plan that has children is not selected itself
                if (plan.getHas_children() != null) {
                    Integer hasChildren = plan.getHas_children();
                    if (hasChildren == null || hasChildren.intValue() != 0) {
                        Collection<?> children = plan.getChildren();
                        if (children != null && !children.isEmpty()) {
                            return;
                        }
                    }
                }
                // Unlike case 0, this branch leaves PlanApi.selectedPlan untouched and only
                // reports the plan to the adapter's listener, if one is set.
                PlanAdapter.ClickListener listener = adapter.listener;
                if (listener != null) {
                    listener.onPlanClick(plan);
                }
                return;
            }
            case 6: {
                Service service = (Service) first;
                ServiceAdapter adapter = (ServiceAdapter) second;
                Intrinsics.checkNotNullParameter(service, "$service");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // getActive is read at click time and picks one of two separate listener
                // callbacks.
                boolean active = service.getActive();
                ServiceAdapter.ClickListener listener = adapter.listener;
                if (active) {
                    listener.onActiveServiceClick(service);
                } else {
                    listener.onInactiveServiceClick(service);
                }
                return;
            }
            case 7: {
                FormController form = (FormController) first;
                EmailPopup popup = (EmailPopup) second;
                Intrinsics.checkNotNullParameter(form, "$form");
                Intrinsics.checkNotNullParameter(popup, "this$0");
                // The email is reported and the popup dismissed only when validation passes;
                // otherwise the popup stays open.
                if (form.validate()) {
                    popup.listener.onEmailConfirmed(popup.email);
                    PopupWindow window = popup.popupWindow;
                    if (window != null) {
                        window.dismiss();
                    }
                }
                return;
            }
            case 8: {
                MviBaseFragment fragment = (TransfertHistoricFragment) first;
                TransfertHistoricState state = (TransfertHistoricState) second;
                int defaultIndex = TransfertHistoricFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(state, "$state");
                // Casts the state to Loaded, so any other state subtype passed at construction
                // throws ClassCastException when clicked.
                fragment.sendIntent(((TransfertHistoricState.Loaded) state).data);
                return;
            }
            default: {
                ButtonRadio radio = (ButtonRadio) first;
                NoArgCallback endBtnListener = (NoArgCallback) second;
                int defaultStateIndex = ButtonRadio.DEFAULT_STATE_INDEX;
                Intrinsics.checkNotNullParameter(radio, "this$0");
                Intrinsics.checkNotNullParameter(endBtnListener, "$endBtnListener");
                // Acts only while the motion layout rests in the start state; a click in any other
                // state does nothing.
                if (radio.binding.motionLayout.getCurrentState() == R.id.start) {
                    radio.binding.motionLayout.transitionToEnd();
                    // Records the end state at once, before the transition has finished playing.
                    radio.currentStateId = R.id.end;
                    // Wraps endBtnListener in a DispatchRunnable with selector 7 and posts it to
                    // the main looper, to run 400 ms later.
                    new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(endBtnListener, 7), 400L);
                }
                return;
            }
        }
    }
}
