/*
 * Drives a FloatingActionButton's shadow through its elevation and translationZ. On API 21,
 * OooOO0o only refreshes drawable state, and OooOO0O sets elevation and translationZ by hand from
 * the enabled, pressed, focused and hovered state. On later versions, OooOO0o installs a
 * StateListAnimator that does the same work per state set. OooO0o and OooOOo0 both branch on the
 * same flag of the OooO0O0 delegate and on OooOOoo.
 */
package com.wellevex.mymattel;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.OooO0o;

import java.util.ArrayList;

public class FabImplLollipop extends OooO0o {
    public StateListAnimator elevationAnimator;

    public FabImplLollipop(FloatingActionButton view, FabShadowDelegate shadowViewDelegate) {
        super(view, shadowViewDelegate);
    }

    @Override
    public void OooOO0() {
        OooOo0();
        throw null;
    }

    @Override
    public void OooO() {
    }

    @Override
    public void OooOo00() {
    }

    @Override
    public void OooOO0o(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
        StateListAnimator stateListAnimator;
        // API 21 gets no StateListAnimator; OooOO0O handles state changes there instead.
        if (Build.VERSION.SDK_INT == 21) {
            OooO00o_17.refreshDrawableState();
        } else {
            // Rebuilds only while the view still holds the animator this class last installed.
            // That is also true on the first call, when both are null.
            if (OooO00o_17.getStateListAnimator() == elevationAnimator) {
                stateListAnimator = new StateListAnimator();
                stateListAnimator.addState(OooO0o.OooO00o_5, createAnimator(elevation, pressedTranslationZ));
                stateListAnimator.addState(OooO0o.OooO0O0, createAnimator(elevation, hoveredFocusedTranslationZ));
                stateListAnimator.addState(OooO0o.OooO0OO_4, createAnimator(elevation, hoveredFocusedTranslationZ));
                stateListAnimator.addState(OooO0o.OooO0Oo_2, createAnimator(elevation, hoveredFocusedTranslationZ));
                // This state's set runs in order: elevation jumps at once, then on API 22 to 24
                // translationZ holds its current value for 100 ms, then it falls to 0 over 100 ms.
                AnimatorSet set = new AnimatorSet();
                ArrayList<Animator> animators = new ArrayList<>();
                animators.add(ObjectAnimator.ofFloat(this.OooO00o_17, "elevation", new float[]{elevation}).setDuration(0));
                if (Build.VERSION.SDK_INT >= 22 && Build.VERSION.SDK_INT <= 24) {
                    animators.add(ObjectAnimator.ofFloat(this.OooO00o_17, View.TRANSLATION_Z, new float[]{this.OooO00o_17.getTranslationZ()}).setDuration(100));
                }
                animators.add(ObjectAnimator.ofFloat(this.OooO00o_17, View.TRANSLATION_Z, new float[]{0.0F}).setDuration(100));
                set.playSequentially(animators.toArray(new Animator[0]));
                set.setInterpolator(OooO0o.OooO00o);
                stateListAnimator.addState(OooO0o.OooO0o0_2, set);
                // The last state set drops both elevation and translationZ to 0.
                stateListAnimator.addState(OooO0o.OooO0o_4, createAnimator(0.0F, 0.0F));
                elevationAnimator = stateListAnimator;
                this.OooO00o_17.setStateListAnimator(elevationAnimator);
            }
        }

        if (OooOOo0()) {
            OooOo0();
            throw null;
        }
    }

    @Override
    public void OooO0o(Rect padding) {
        if (((FloatingActionButton.OooO0O0) this.OooO00o_18).this$0.OooO00o_7) {
            super.OooO0o(padding);
            return;
        }

        int halfPadding;
        if (!OooOOoo()) {
            // When OooOOoo is false, the inset is half the size, negated. For example, size 56
            // gives -28 on every side.
            halfPadding = (0 - OooO00o_17.getSizeDimension()) / 2;
        } else {
            halfPadding = 0;
        }

        padding.set(halfPadding, halfPadding, halfPadding, halfPadding);
    }

    @Override
    public float OooO0o0() {
        return OooO00o_17.getElevation();
    }

    @Override
    public void OooOO0O(int[] stateSet) {
        if (Build.VERSION.SDK_INT == 21) {
            float translationZ;
            if (OooO00o_17.isEnabled()) {
                OooO00o_17.setElevation(OooO00o_6);
                if (OooO00o_17.isPressed()) {
                    translationZ = OooO0OO_5;
                } else {
                    // Pressed takes priority over focus or hover; with none of them, there is no
                    // lift.
                    translationZ = (!OooO00o_17.isFocused() && !OooO00o_17.isHovered()) ? 0.0F : OooO0O0_4;
                }
            } else {
                OooO00o_17.setElevation(0.0F);
                translationZ = 0.0F;
            }

            OooO00o_17.setTranslationZ(translationZ);
        }
    }

    @Override
    public void OooOOOo(ColorStateList tint) {
    }

    @Override
    public boolean OooOOo0() {
        return ((FloatingActionButton.OooO0O0) this.OooO00o_18).this$0.OooO00o_7 || !OooOOoo();
    }

    /**
     * Elevation jumps at once while translationZ animates over 100 ms. Both start together under
     * OooO0o.OooO00o.
     */
    public final Animator createAnimator(float elevation, float translationZ) {
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(this.OooO00o_17, "elevation", new float[]{elevation}
        ).setDuration(0)).with(ObjectAnimator.ofFloat(this.OooO00o_17, View.TRANSLATION_Z, new float[]{translationZ}
        ).setDuration(100));
        set.setInterpolator(OooO0o.OooO00o);
        return set;
    }
}
