/*
 * Routes clicks from many screens through one View.OnClickListener. The constructor stores a
 * target object and a kind number, and onClick switches on the kind, casts the target to the type
 * that kind expects, and runs one action on it. The actions include sending an intent object to a
 * fragment's sendIntent, dismissing a popup or dialog, and invoking a stored callback. Kind and
 * target must be paired correctly at construction, because a mismatched pair fails the cast only
 * when the click happens.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.applandeo.materialcalendarview.CalendarView;
import com.applandeo.materialcalendarview.extensions.CalendarViewPager;
import com.wellevex.mymattel.domain.model.LinePermission;
import com.wellevex.mymattel.domain.model.Plan;
import com.wellevex.mymattel.presentation.activity.HomeActivity;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Receiver of the click action; its runtime type must match the type that the chosen kind
     * casts to.
     */
    public final Object target;
    /**
     * Selects the switch branch: 0 to 13 have their own cases, and any other value falls to the
     * default, which expects an UpdateProfileState.
     */
    public final int kind;

    public ClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Fallback sent in case 13 when the host activity has no LinePermission.
        boolean z = false;
        switch (this.kind) {
            case 0:
                // Steps the calendar pager back one page, so current item 3 becomes 2.
                CalendarView calendarView = (CalendarView) this.target;
                int i = CalendarView.OooO0o0;
                Intrinsics.checkNotNullParameter(calendarView, "this$0");
                ((CalendarViewPager) calendarView.OooO00o(R.id.calendarViewPager)).setCurrentItem(((CalendarViewPager) calendarView.OooO00o(R.id.calendarViewPager)).getCurrentItem() - 1);
                return;
            case 1:
                PasswordField passwordField = (PasswordField) this.target;
                EditText editText = passwordField.editText;
                if (editText != null) {
                    // The cursor position is captured before the masking swap and put back
                    // afterward only when it is 0 or more, since getSelectionEnd returns -1 when
                    // there is no selection.
                    int selectionEnd = editText.getSelectionEnd();
                    EditText editText2 = passwordField.editText;
                    // True when the field currently masks with PasswordTransformationMethod;
                    // masking is then removed so the text shows, and otherwise it is applied, so
                    // each click toggles.
                    if ((editText2 == null || !(editText2.getTransformationMethod() instanceof PasswordTransformationMethod)) ? false : true) {
                        passwordField.editText.setTransformationMethod(null);
                    } else {
                        passwordField.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordField.editText.setSelection(selectionEnd);
                    }
                    // Called after the swap so the icon matches the new masking state.
                    passwordField.refreshToggleIcon();
                    return;
                }
                return;
            case 2:
                HomeActivity homeActivity = (HomeActivity) this.target;
                int i2 = HomeActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                homeActivity.onBackPressed();
                return;
            case 3:
                FaqChildAdapter.ListHolder listHolder = (FaqChildAdapter.ListHolder) this.target;
                Intrinsics.checkNotNullParameter(listHolder, "$holder");
                // Toggles the FAQ answer, where 8 is View.GONE and 0 is View.VISIBLE. Showing it
                // turns the icon to 180 degrees, and hiding it turns the icon back to 0.
                if (listHolder.card.subtitle.getVisibility() == 8) {
                    listHolder.card.subtitle.setVisibility(0);
                    ((FaqItemBindingImpl) listHolder.card).icon.setRotation(180.0f);
                    return;
                }
                listHolder.card.subtitle.setVisibility(8);
                ((FaqItemBindingImpl) listHolder.card).icon.setRotation(0.0f);
                return;
            case 4:
                PopupOwner popupOwner = (PopupOwner) this.target;
                Intrinsics.checkNotNullParameter(popupOwner, "this$0");
                PopupWindow popupWindow = popupOwner.popupWindow;
                // A null popupWindow makes the click do nothing.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    return;
                }
                return;
            case 5:
                ChatFragment chatFragment = (ChatFragment) this.target;
                int i3 = ChatFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                // Sends the NoneValue intent to the chat fragment.
                chatFragment.sendIntent(Placeholder.NoneValue.INSTANCE);
                return;
            case 6:
                StringRef stringRef = (StringRef) this.target;
                int i4 = HomeFragment.DEFAULT_INDEX;
                // The value is read when the click happens, not when the handler is built, and it
                // must be a Dialog by then or the cast fails.
                Intrinsics.checkNotNullParameter(stringRef, "$dialogResult");
                ((Dialog) stringRef.value).dismiss();
                return;
            case 7:
                NotificationFragment notificationFragment = (NotificationFragment) this.target;
                int i5 = NotificationFragment.FIRST_PAGE;
                Intrinsics.checkNotNullParameter(notificationFragment, "this$0");
                notificationFragment.sendIntent(NotificationIntent.RefreshIntent.INSTANCE);
                return;
            case 8:
                RechargeCardFragment rechargeCardFragment = (RechargeCardFragment) this.target;
                Plan plan = RechargeCardFragment.selectedPlan;
                Intrinsics.checkNotNullParameter(rechargeCardFragment, "this$0");
                rechargeCardFragment.sendIntent(PlanAction.Select.INSTANCE);
                return;
            case 9:
                RechargeCreditCardFragment rechargeCreditCardFragment = (RechargeCreditCardFragment) this.target;
                int i6 = RechargeCreditCardFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(rechargeCreditCardFragment, "this$0");
                rechargeCreditCardFragment.sendIntent(com.wellevex.mymattel.presentation.fragment.home.recharge_credit_card.ProfileAction.Reset.INSTANCE);
                return;
            case 10:
                RechargeMyLineFragment rechargeMyLineFragment = (RechargeMyLineFragment) this.target;
                int i7 = RechargeMyLineFragment.zeroIndex;
                Intrinsics.checkNotNullParameter(rechargeMyLineFragment, "this$0");
                // Sends a WithValue action that holds null.
                rechargeMyLineFragment.sendIntent(new PaymentAction.WithValue(null));
                return;
            case 11:
                StateOwner stateOwner = (StateOwner) this.target;
                int i8 = ServiceFragment.DEFAULT_INDEX;
                // The state must be an ErrorWithRetryState or the cast fails; its retryAction
                // callback is run.
                Intrinsics.checkNotNullParameter(stateOwner, "$state");
                ((StateOwner.ErrorWithRetryState) stateOwner).retryAction.invoke();
                return;
            case 12:
                ServiceFragment serviceFragment = (ServiceFragment) this.target;
                int i9 = ServiceFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(serviceFragment, "this$0");
                // A null activationPopup makes the click do nothing.
                PopupWindow popupWindow2 = serviceFragment.activationPopup;
                if (popupWindow2 != null) {
                    popupWindow2.dismiss();
                    return;
                }
                return;
            case 13:
                TransferFragment transferFragment = (TransferFragment) this.target;
                int i10 = TransferFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(transferFragment, "this$0");
                // The host activity must be a HomeActivity. The transfer flag comes from its
                // LinePermission, and a null permission sends false.
                LinePermission permission = ((HomeActivity) transferFragment.getHostActivity()).getLinePermission();
                transferFragment.sendIntent(new TransfertIntent.Granted(permission != null ? permission.getTransfer() : z));
                return;
            default:
                // Any kind not listed above lands here; the state must be UpdateProfileState.Save,
                // whose action callback is run.
                UpdateProfileState updateProfileState = (UpdateProfileState) this.target;
                int i11 = UpdateProfileFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(updateProfileState, "$state");
                ((UpdateProfileState.Save) updateProfileState).action.invoke();
                return;
        }
    }
}
