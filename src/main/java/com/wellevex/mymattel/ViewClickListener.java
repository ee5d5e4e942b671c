/*
 * Handles clicks for several kinds of target. The mode, fixed when the listener is built, decides
 * which type the target is cast to and what action runs. A target of the wrong type for its mode
 * throws ClassCastException on click.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.applandeo.materialcalendarview.CalendarView;
import com.applandeo.materialcalendarview.extensions.CalendarViewPager;
import com.wellevex.mymattel.presentation.fragment.home.boutiques.BoutiquesFragment;

/**
 * Click listener shared by several screens; {@code mode} selects the action run on {@code target}.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public ViewClickListener(final Object target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(final View v) {
        switch (mode) {
        case 0: {
            final CalendarView calendarView = (CalendarView) target;
            // Move the calendar pager to the next page
            ((CalendarViewPager) calendarView.OooO00o(R.id.calendarViewPager))
                    .setCurrentItem(((CalendarViewPager) calendarView.OooO00o(R.id.calendarViewPager)).getCurrentItem()
                    + 1);
            break;
        }
        case 1: {
            ((ClickableComponent) target).handleClick();
            break;
        }
        case 2: {
            final ActionListenerHolder holder = (ActionListenerHolder) target;
            final ActionListenerHolder.Listener listener = holder.listener;
            if (listener != null) {
                // A holder whose listener is null makes the click do nothing.
                listener.onAction();
            }
            break;
        }
        case 3: {
            final BaseScreen screen = (PrimaryActionScreen) target;
            // Modes 3, 4 and 6 each send a fixed singleton Clicked event to their screen.
            screen.dispatchEvent(PrimaryActionEvent.Clicked.INSTANCE);
            break;
        }
        case 4: {
            final BaseScreen screen = (SecondaryActionScreen) target;
            screen.dispatchEvent(SecondaryActionEvent.Clicked.INSTANCE);
            break;
        }
        case 5: {
            final Fragment fragment = (BoutiquesFragment) target;
            // The back press goes through whatever o000000O() returns for this fragment.
            fragment.o000000O().onBackPressed();
            break;
        }
        case 6: {
            final BaseScreen screen = (OptionScreen) target;
            screen.dispatchEvent(OptionEvent.Clicked.INSTANCE);
            break;
        }
        case 7: {
            final ItemScreen screen = (ItemScreen) target;
            // The event carries the screen's item as it is at click time.
            screen.dispatchEvent(new ItemEvent.Selected(screen.item));
            break;
        }
        // Every mode not matched above, negative numbers included, falls through to the popup
        // case.
        default: {
            final PopupHost host = (PopupHost) target;
            final PopupWindow popupWindow = host.popupWindow;
            if (popupWindow != null) {
                // A host with no popup window makes the click do nothing.
                popupWindow.dismiss();
            }
            break;
        }
        }
    }
}
