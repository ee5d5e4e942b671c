/*
 * Drives the end icon of an exposed dropdown menu. Once an AutoCompleteTextView is attached,
 * clicks, accessibility clicks and text changes open or close its popup, and the arrow state is
 * kept in dropdownOpen. onStart must run before the other callbacks, because it creates the fade
 * animators and the AccessibilityManager they read. toggleDropdown and markDropdownTouched share
 * touchDismissPending and lastTouchTime, so a toggle that arrives within 300 ms of a recorded
 * touch is swallowed once instead of reopening the popup. onDestroy removes the listeners set on
 * attach.
 */
package com.wellevex.mymattel;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.material.internal.CheckableImageButton;

import java.util.WeakHashMap;

public class DropdownMenuEndIconDelegate extends EndIconDelegate {
    /**
     * Null until onStart runs; afterTextChanged, onEditTextAttached and
     * onPopulateAccessibilityEvent dereference it.
     */
    public AccessibilityManager accessibilityManager;
    public AutoCompleteTextView autoCompleteTextView;
    public final View.OnFocusChangeListener focusChangeListener = new DropdownFocusChangeListener(this);
    public ValueAnimator fadeInAnimator;
    public ValueAnimator fadeOutAnimator;
    public boolean dropdownOpen = false;
    public boolean endIconChecked = false;
    public boolean touchDismissPending = false;
    /**
     * Starts at Long.MAX_VALUE so that, before any touch, the current time minus it is negative
     * and wasRecentlyDismissed returns true, which clears any pending flag.
     */
    public long lastTouchTime = Long.MAX_VALUE;

    public final View.OnClickListener endIconClickListener = new ViewClickListener(this, 1);
    public final ResultCallback4 accessibilityDelegate = new HolderAdapter(this, 3);

    @Override
    public int getIconContentDescriptionResId() {
        return R.string.exposed_dropdown_menu_content_description;
    }

    @Override
    public int getIconResId() {
        return R.drawable.mtrl_dropdown_arrow;
    }

    public DropdownMenuEndIconDelegate(com.google.android.material.textfield.OooO00o textInputLayout) {
        super(textInputLayout);
    }

    @Override
    public boolean isEnabledForMode(int mode) {
        // Every mode except 0 enables this delegate.
        return mode != 0;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Under touch exploration, an editable field closes its popup on each edit unless the end
        // icon holds focus.
        if (this.accessibilityManager.isTouchExplorationEnabled() && ParcelWriter.isEditable(this.autoCompleteTextView) && !endIconView.hasFocus()) {
            this.autoCompleteTextView.dismissDropDown();
        }
        // Posting puts the DelayedRunnable on the view's queue, so it runs after the current text
        // change has been handled rather than inside it.
        this.autoCompleteTextView.post(new DelayedRunnable(this, 7));
    }

    @Override
    public View.OnClickListener getIconClickListener() {
        return this.endIconClickListener;
    }

    @Override
    public View.OnFocusChangeListener getFocusChangeListener() {
        return this.focusChangeListener;
    }

    @Override
    public ResultCallback4 getAccessibilityDelegate() {
        return this.accessibilityDelegate;
    }

    @Override
    public boolean hasBlockingState() {
        return this.endIconChecked;
    }

    @Override
    public boolean isIconDisplayed() {
        return this.dropdownOpen;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        // A non-editable field is reported with the Spinner class name, so accessibility services
        // treat it as a selector rather than a text input.
        if (!ParcelWriter.isEditable(this.autoCompleteTextView)) {
            accessibilityNodeInfoCompat.mInfo.setClassName(Spinner.class.getName());
        }
        // From API 26 the hint flag is read directly; older releases keep it as bit 4 of the
        // compat boolean-property extra, which is read below. In both cases OooOO0O(null) is
        // applied when the hint is showing.
        if (Build.VERSION.SDK_INT >= 26) {
            if (accessibilityNodeInfoCompat.mInfo.isShowingHintText()) {
                accessibilityNodeInfoCompat.OooOO0O(null);
                return;
            }
            return;
        }
        boolean showingHintText = false;
        Bundle bundle = accessibilityNodeInfoCompat.getExtras();
        if (bundle != null && (bundle.getInt("androidx.view.accessibility.AccessibilityNodeInfoCompat.BOOLEAN_PROPERTY_KEY", 0) & 4) == 4) {
            showingHintText = true;
        }
        if (showingHintText) {
            accessibilityNodeInfoCompat.OooOO0O(null);
        }
    }

    @Override
    public void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        // Event type 1 is a view click. For a non-editable field with accessibility on, the popup
        // is toggled and then a touch is marked, so a toggle driven by a touch within 300 ms is
        // skipped instead of undoing this one.
        if (accessibilityEvent.getEventType() == 1 && this.accessibilityManager.isEnabled() && !ParcelWriter.isEditable(this.autoCompleteTextView)) {
            toggleDropdown();
            markDropdownTouched();
        }
    }

    @Override
    public void onEditTextAttached(EditText editText) {
        // Any other EditText type falls through to the RuntimeException below.
        if (editText instanceof AutoCompleteTextView) {
            this.autoCompleteTextView = (AutoCompleteTextView) editText;
            this.autoCompleteTextView.setOnTouchListener(new DropdownTouchListener(this));
            this.autoCompleteTextView.setOnDismissListener(new AutoCompleteDismissListener(this));
            this.autoCompleteTextView.setThreshold(0);
            super.textInputLayout.setErrorIconDrawable(null);
            if (!(editText.getInputType() != 0) && this.accessibilityManager.isTouchExplorationEnabled()) {
                CheckableImageButton checkableImageButton = endIconView;
                WeakHashMap<View, ViewPropertyAnimatorCompat> weakHashMap = ViewCompat.sViewPropertyAnimatorMap;
                ViewCompat.OooO0o.OooOOoo(checkableImageButton, 2);
            }
            // The icon is shown only after the touch and dismiss listeners are in place.
            super.textInputLayout.setEndIconVisible(true);
            return;
        }
        throw new RuntimeException("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
    }

    @Override
    public void onStart() {
        // Fade-in goes from alpha 0 to 1 in 67 ms and fade-out from 1 to 0 in 50 ms, and both use
        // the same interpolator. Each animator gets its own AlphaUpdateListener, and only fade-out
        // gets an end listener.
        ValueAnimator fadeIn = ValueAnimator.ofFloat(0.0f, 1.0f);
        TimeInterpolator timeInterpolator = AnimationInterpolators.DEFAULT;
        fadeIn.setInterpolator(timeInterpolator);
        fadeIn.setDuration(67L);
        fadeIn.addUpdateListener(new AlphaUpdateListener(this));
        this.fadeInAnimator = fadeIn;
        ValueAnimator fadeOut = ValueAnimator.ofFloat(1.0f, 0.0f);
        fadeOut.setInterpolator(timeInterpolator);
        fadeOut.setDuration(50L);
        fadeOut.addUpdateListener(new AlphaUpdateListener(this));
        this.fadeOutAnimator = fadeOut;
        fadeOut.addListener(new AnimatorEndListener(this));
        // This is fetched last, so every accessibility check in this class depends on onStart
        // having completed.
        this.accessibilityManager = (AccessibilityManager) this.context.getSystemService("accessibility");
    }

    @Override
    public void onDestroy() {
        AutoCompleteTextView textView = this.autoCompleteTextView;
        // Null when no AutoCompleteTextView was ever attached, in which case there is nothing to
        // detach.
        if (textView != null) {
            textView.setOnTouchListener(null);
            this.autoCompleteTextView.setOnDismissListener(null);
        }
    }

    public final void animateDropdownArrow(boolean open) {
        // Only a real state change does anything, so repeated calls with the same value leave a
        // running animation alone. On a change, fade-in is cancelled before fade-out starts so the
        // two never drive the alpha at once.
        if (this.dropdownOpen != open) {
            this.dropdownOpen = open;
            this.fadeInAnimator.cancel();
            this.fadeOutAnimator.start();
        }
    }

    // True when the last touch lies in the future or more than 300 ms back.
    public final boolean wasRecentlyDismissed() {
        long elapsed = System.currentTimeMillis() - this.lastTouchTime;
        return elapsed < 0 || elapsed > 300;
    }

    /**
     * Trace: markDropdownTouched at time T, then a toggle at T+100, gives an elapsed time of 100,
     * so wasRecentlyDismissed is false. The pending flag survives, the toggle is skipped and the
     * flag is cleared. At T+400 the elapsed time exceeds 300, the flag is cleared first and the
     * popup toggles. With no attached view, nothing happens.
     */
    public final void toggleDropdown() {
        if (this.autoCompleteTextView == null) {
            return;
        }
        if (wasRecentlyDismissed()) {
            this.touchDismissPending = false;
        }
        if (!this.touchDismissPending) {
            // The arrow state flips first and the popup follows the new value: when open, the view
            // requests focus and then shows the popup; when closed, it dismisses it.
            animateDropdownArrow(!this.dropdownOpen);
            if (this.dropdownOpen) {
                this.autoCompleteTextView.requestFocus();
                this.autoCompleteTextView.showDropDown();
                return;
            }
            this.autoCompleteTextView.dismissDropDown();
            return;
        }
        this.touchDismissPending = false;
    }

    public final void markDropdownTouched() {
        // Recording the time lets toggleDropdown expire the pending flag after 300 ms.
        this.touchDismissPending = true;
        this.lastTouchTime = System.currentTimeMillis();
    }
}
