/*
 * Builds start, end and offset animation tracks from a TrimPathData, registers them with the given
 * layer, and listens to all three so that a change on any track is passed on to every listener in
 * its own list. The hidden flag and type are copied unchanged.
 */
package com.wellevex.mymattel;

import java.util.ArrayList;
import java.util.List;

public class TrimPathModifier implements AnimationContent, AnimationTrack.AnimationListener {

    public final boolean hidden;

    public final int type;

    public final List<AnimationTrack.AnimationListener> listeners = new ArrayList<>();

    public final AnimationTrack<?, Float> startAnimation;

    public final AnimationTrack<?, Float> endAnimation;

    public final AnimationTrack<?, Float> offsetAnimation;

    public TrimPathModifier(AnimatableLayer layer, TrimPathData trimPathData) {
        this.hidden = trimPathData.hidden;
        this.type = trimPathData.type;


        this.startAnimation = trimPathData.start.createAnimation();
        this.endAnimation = trimPathData.end.createAnimation();
        this.offsetAnimation = trimPathData.offset.createAnimation();

        layer.addAnimation(this.startAnimation);
        layer.addAnimation(this.endAnimation);
        layer.addAnimation(this.offsetAnimation);

        this.startAnimation.listeners.add(this);
        this.endAnimation.listeners.add(this);
        this.offsetAnimation.listeners.add(this);
    }

    @Override
    public void setContents(List<AnimationContent> contentsBefore, List<AnimationContent> contentsAfter) {
    }

    @Override
    public void onValueChanged() {
        // The size is read on every pass, so a listener added during dispatch is also called in
        // the same round.
        for (int i = 0; i < this.listeners.size(); i++) {
            this.listeners.get(i).onValueChanged();
        }
    }

}
