/*
 * Tints and configures the end icon of a TextInputLayout. A stateful tint list is resolved against
 * the layout's drawable states plus the icon's own, merged by mergeDrawableStates, and the result
 * is applied as a single-color list. This lets the icon follow states of the layout, not only its
 * own. applyIconTint sets both tint and mode, while refreshIconTint only redoes the stateful
 * color. The other helpers set a ripple background on older platforms and set the icon's focus,
 * click and accessibility flags.
 */
package com.wellevex.mymattel;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;
import java.util.WeakHashMap;

public class TextInputPasswordToggleHelper {
    public static void applyIconTint(
            TextInputLayout textInputLayout,
            CheckableImageButton endIconView,
            ColorStateList iconTintList,
            PorterDuff.Mode iconTintMode) {
        Drawable endIconDrawable = endIconView.getDrawable();
        if (endIconDrawable != null) {
            // Wrapping and then mutating gives this view its own drawable state, so the tint does
            // not spread to other users of the same resource.
            Drawable newDrawable = DrawableCompatHelper.wrap(endIconDrawable).mutate();
            // A null or stateless list is applied as given; a stateful list is reduced to the one
            // color for the merged state, or its default color if no state matches.
            if (iconTintList == null || !iconTintList.isStateful()) {
                DrawableCompatHelper.TintApi.setTintList(newDrawable, iconTintList);
            } else {
                DrawableCompatHelper.TintApi.setTintList(
                        newDrawable,
                        ColorStateList.valueOf(
                                iconTintList.getColorForState(
                                        mergeDrawableStates(textInputLayout, endIconView),
                                        iconTintList.getDefaultColor())));
            }
            if (iconTintMode != null) {
                DrawableCompatHelper.TintApi.setTintMode(newDrawable, iconTintMode);
            }
            // The drawable is set only when wrapping produced a different object, which avoids
            // resetting the same one.
            if (endIconView.getDrawable() != newDrawable) {
                endIconView.setImageDrawable(newDrawable);
                return;
            }
            return;
        }
        if (endIconView.getDrawable() != null) {
            endIconView.setImageDrawable(endIconDrawable);
        }
    }

    public static void refreshIconTint(
            TextInputLayout textInputLayout,
            CheckableImageButton endIconView,
            ColorStateList endIconTintList) {
        Drawable endIconDrawable = endIconView.getDrawable();
        // Does nothing when there is no icon or the tint list is null or stateless, because only a
        // stateful list's color depends on the current state.
        if (endIconView.getDrawable() != null
                && endIconTintList != null
                && endIconTintList.isStateful()) {
            int color =
                    endIconTintList.getColorForState(
                            mergeDrawableStates(textInputLayout, endIconView),
                            endIconTintList.getDefaultColor());
            Drawable newDrawable = DrawableCompatHelper.wrap(endIconDrawable).mutate();
            DrawableCompatHelper.TintApi.setTintList(
                    newDrawable, ColorStateList.valueOf(color));
            endIconView.setImageDrawable(newDrawable);
        }
    }

    public static void applyLegacyBackground(CheckableImageButton endIconView) {
        // Only API 22 and lower get this background; the radius passed in is 4 dp converted by
        // DimensionUtils and cast to an int.
        if (Build.VERSION.SDK_INT <= 22) {
            Context context = endIconView.getContext();
            int radius = (int) DimensionUtils.dpToPx(endIconView.getContext(), 4);
            int[] stateSet = RippleUtils.STATE_SET;
            endIconView.setBackground(
                    RippleUtils.IconButtonRipple.createOvalRippleDrawableForIconButton(context, radius));
        }
    }

    public static void setupAccessibility(
            CheckableImageButton endIconView, View.OnLongClickListener endIconOnLongClickListener) {
        WeakHashMap<View, ViewTag> weakHashMap = ViewCompatHelper.tags;
        boolean endIconActivable = ViewCompatHelper.ClickSupport.hasOnClickListeners(endIconView);
        boolean endIconLongClickable = endIconOnLongClickListener != null;
        // The icon takes focus when it reacts to a click or a long click, while clickable and
        // pressable follow clicks alone.
        boolean endIconNeedsCustomAccessibilityDelegate =
                endIconActivable || endIconLongClickable;
        endIconView.setFocusable(endIconNeedsCustomAccessibilityDelegate);
        endIconView.setClickable(endIconActivable);
        endIconView.setPressable(endIconActivable);
        endIconView.setLongClickable(endIconLongClickable);
        // Passes 1 when the icon can be used and 2 when it can't, matching the View constants for
        // yes and no importance to accessibility.
        ViewCompatHelper.AccessibilitySupport.setImportantForAccessibility(
                endIconView,
                (!endIconNeedsCustomAccessibilityDelegate
                        ? 2
                        : 1));
    }

    public static int[] mergeDrawableStates(
            TextInputLayout textInputLayout, CheckableImageButton endIconView) {
        int[] textInputLayoutState = textInputLayout.getDrawableState();
        int[] endIconState = endIconView.getDrawableState();

        // The layout's states come first and the icon's follow. For example, two layout states and
        // one icon state give a three-element array with the icon state at index 2. Color lookup
        // only checks whether the needed states are present, so this order does not change the
        // chosen color.
        int[] mergedState =
                Arrays.copyOf(
                        textInputLayoutState, textInputLayoutState.length + endIconState.length);
        System.arraycopy(
                endIconState, 0, mergedState, textInputLayoutState.length, endIconState.length);
        return mergedState;
    }
}
