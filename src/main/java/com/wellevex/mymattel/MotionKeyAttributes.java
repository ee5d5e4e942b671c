/*
 * A MotionLayout key of type 5 that fires triggers while a transition runs. A trigger fires either
 * when progress passes a crossing point, or when the target view's rectangle starts or stops
 * overlapping a trigger view. init reads XML attributes into the crossing point, threshold,
 * trigger names and transition ids. onTransitionProgress, called with each new progress, updates
 * the re-arm flags and lastPosition and works out whether a crossing happened and in which
 * direction. It then notifies the layout's transition listeners and runs string triggers through
 * invokeTrigger and id triggers through MotionLayout.viewTransition. invokeTrigger either applies
 * custom attributes by reflection or calls a no-arg method on the view, caching method lookups in
 * methodCache.
 */
package com.wellevex.mymattel;

import androidx.constraintlayout.core.motion.CustomVariable;
import androidx.constraintlayout.core.motion.key.MotionKey;
import androidx.constraintlayout.motion.utils.ViewSpline;
import com.google.android.gms.common.util.Strings;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public class MotionKeyAttributes extends MotionKey {
   /**
    * Progress from the previous onTransitionProgress call, starting at 0; it is compared with the
    * new progress to detect a pass over crossingPoint.
    */
   public float lastPosition;
   /**
    * Set by init from the frame position as (frame + 0.5) / 100, e.g. frame 40 gives 0.405; while
    * it is NaN every crossing and distance test is false, so progress alone fires nothing.
    */
   public float crossingPoint = Float.NaN;
   public String onNegativeCross = null;
   public String onCross = null;
   public int motionTargetId = -1;
   public String onPositiveCross = null;
   public int targetId = -1;
   /**
    * Trigger name to the no-arg Method found on the view; a null value records a failed lookup so
    * later calls return at once. clone hands the same map to the copy.
    */
   public HashMap<String, Method> methodCache = new HashMap<>();
   /**
    * These three are re-arm flags: each must be true for its event to fire and is cleared when it
    * fires. Without a trigger view, a flag is set again only after progress moves more than
    * threshold from crossingPoint; with one, it is set again when the overlap state flips.
    */
   public boolean wasAboveThreshold = true;
   public boolean wasBelowThreshold = true;
   public boolean wasOutsideRange = true;

   public int onPositiveCrossId = -1;
   public int onNegativeCrossId = -1;
   public int onCrossId = -1;

   /**
    * Found once among the target's siblings on first use, then reused on every later call.
    */
   public View triggerView = null;

   /**
    * Distance from crossingPoint that progress must exceed before a fired event re-arms; with
    * crossing 0.405 and 0.1, progress must drop below 0.305 or rise above 0.505.
    */
   public float threshold = 0.1f;

   public int triggerId = -1;

   public int targetViewId = -1;
   public RectF viewRect = new RectF();
   public RectF triggerRect = new RectF();
   /**
    * When true, both rectangles are passed through their view's transform matrix, so translation,
    * scale and rotation count in the overlap test.
    */
   public boolean useTransformMatrix = false;

    public MotionKeyAttributes() {
        this.mType = 5;
        this.mCustomConstraints = new HashMap<String, CustomVariable>();
    }

    @Override
    public MotionKey clone() {
        // Base fields come over through copy, then this class's own fields; triggerRect, viewRect,
        // methodCache and triggerView are the same objects in both keys afterwards.
        MotionKeyAttributes keyAttributes = new MotionKeyAttributes();
        keyAttributes.copy(this);
        keyAttributes.targetId = targetId;
        keyAttributes.onCross = onCross;
        keyAttributes.targetViewId = targetViewId;
        keyAttributes.onNegativeCross = onNegativeCross;
        keyAttributes.onPositiveCross = onPositiveCross;
        keyAttributes.motionTargetId = motionTargetId;
        keyAttributes.onPositiveCrossId = onPositiveCrossId;
        keyAttributes.onNegativeCrossId = onNegativeCrossId;
        keyAttributes.onCrossId = onCrossId;
        keyAttributes.triggerId = triggerId;
        keyAttributes.triggerView = triggerView;
        keyAttributes.threshold = threshold;
        keyAttributes.wasOutsideRange = wasOutsideRange;
        keyAttributes.wasBelowThreshold = wasBelowThreshold;
        keyAttributes.wasAboveThreshold = wasAboveThreshold;
        keyAttributes.crossingPoint = crossingPoint;
        keyAttributes.lastPosition = lastPosition;
        keyAttributes.useTransformMatrix = useTransformMatrix;
        keyAttributes.triggerRect = triggerRect;
        keyAttributes.viewRect = viewRect;
        keyAttributes.methodCache = methodCache;
        return keyAttributes;
    }

    // Maps styleable indices to the cases handled in init
    public static class AttributeIds {
        /**
         * Any index not listed here makes get return 0, which lands in init's default branch; no
         * index maps to case 3.
         */
        public static SparseIntArray idMap = new SparseIntArray();

        static {
            idMap.append(0, 8);
            idMap.append(4, 4);
            idMap.append(5, 1);
            idMap.append(6, 2);
            idMap.append(1, 7);
            idMap.append(7, 6);
            idMap.append(9, 5);
            idMap.append(3, 9);
            idMap.append(2, 10);
            idMap.append(8, 11);
            idMap.append(10, 12);
            idMap.append(11, 13);
            idMap.append(12, 14);
        }
    }

    /**
     * Initialize from a set of attributes
     *
     * @param context the context to initialize from
     * @param attrs   the attributes to initialize from
     */
    @Override
    public void init(Context context,
                     AttributeSet attrs) {
        // Only attributes actually present in attrs are visited, so fields with no attribute keep
        // their defaults; the TypedArray is recycled once the loop ends.
        TypedArray a = context.obtainStyledAttributes(attrs, Iterables.MotionKeyAttributes);
        SparseIntArray map = AttributeIds.idMap;
        int N = a.getIndexCount();
        for (int i = 0; i < N; i++) {
            int attr = a.getIndex(i);
            switch (map.get(attr)) {
                case 1:
                    onNegativeCross = a.getString(attr);
                    break;
                case 2:
                    onPositiveCross = a.getString(attr);
                    break;
                case 4:
                    onCross = a.getString(attr);
                    break;
                case 5:
                    threshold = a.getFloat(attr, threshold);
                    break;
                case 6:
                    motionTargetId = a.getResourceId(attr, motionTargetId);
                    break;
                case 7:
                    // In the layout editor the target is tried as a resource id first and read as
                    // a string only if none resolves; at run time the stored value's type decides,
                    // and a string target goes to mTargetString.
                    if (MotionLayout.IS_IN_EDIT_MODE) {
                        mTargetId = a.getResourceId(attr, mTargetId);
                        if (mTargetId == -1) {
                            mTargetString = a.getString(attr);
                        }
                    } else {
                        if (a.peekValue(attr).type == TypedValue.TYPE_STRING) {
                            mTargetString = a.getString(attr);
                        } else {
                            mTargetId = a.getResourceId(attr, mTargetId);
                        }
                    }
                    break;
                case 8:
                    mFramePosition = a.getInteger(attr, mFramePosition);
                    // The half-frame offset places the crossing just past the frame, e.g. frame 50
                    // becomes 0.505 on the 0 to 1 progress scale.
                    crossingPoint = (mFramePosition + .5f) / 100f;
                    break;
                case 9:
                    triggerId = a.getResourceId(attr, triggerId);
                    break;
                case 10:
                    useTransformMatrix = a.getBoolean(attr, useTransformMatrix);
                    break;
                case 11:
                    targetViewId = a.getResourceId(attr, targetViewId);
                    break;
                case 12:
                    onCrossId = a.getResourceId(attr, onCrossId);
                    break;
                case 13:
                    onNegativeCrossId = a.getResourceId(attr, onNegativeCrossId);
                    break;
                case 14:
                    onPositiveCrossId = a.getResourceId(attr, onPositiveCrossId);
                    break;
                default:
                    Integer.toHexString(attr);
                    map.get(attr);
                    break;
            }
        }
        a.recycle();
    }

    @Override
    public void addValues(HashMap<String, ViewSpline> splines) {

    }

    /**
     * Fills rect with the view's left, top, right and bottom; with useTransformMatrix set, the
     * matrix then maps that rect in place to the transformed bounding box.
     */
    public final void fillRect(RectF rect, View view, boolean useTransformMatrix) {
        rect.top = view.getTop();
        rect.bottom = view.getBottom();
        rect.left = view.getLeft();
        rect.right = view.getRight();
        if (useTransformMatrix) {
            view.getMatrix().mapRect(rect);
        }
    }

    @Override
    public void getAttributeNames(HashSet<String> attributes) {

    }

    public void onTransitionProgress(float currentProgress, View targetView) {
        boolean crossed = false;

        // state becomes 1 for a positive event, -1 for a negative one and stays 0 otherwise;
        // crossed marks a pass of the crossing point in either direction.
        int state = 0;
        if (triggerId != -1) { // if we are using a view as a trigger
            if (triggerView == null) {
                // The trigger view is searched only within the target's parent.
                triggerView = ((ViewGroup) targetView.getParent()).findViewById(triggerId);
            }
            fillRect(triggerRect, triggerView, useTransformMatrix);
            fillRect(viewRect, targetView, useTransformMatrix);
            // RectF.intersect also shrinks triggerRect to the overlap; both rects are refilled at
            // the start of each call, so that change does not carry over.
            if (triggerRect.intersect(viewRect)) {
                // Entering the overlap fires crossed and a positive state once each; both re-arm
                // only after the views stop overlapping.
                if (wasOutsideRange) {
                    crossed = true;
                    wasOutsideRange = false;
                }
                if (wasAboveThreshold) {
                    state = 1;
                    wasAboveThreshold = false;
                }
                wasBelowThreshold = true;
            } else {
                // Leaving the overlap fires crossed and a negative state once each; both re-arm
                // only after the views overlap again.
                if (!wasOutsideRange) {
                    crossed = true;
                    wasOutsideRange = true;
                }
                if (wasBelowThreshold) {
                    state = -1;
                    wasBelowThreshold = false;
                }
                wasAboveThreshold = true;
            }
        } else {
            // A product below zero means the last and current progress lie on opposite sides of
            // crossingPoint: with crossing 0.405, last 0.39 and now 0.42, (-0.015)(0.015) < 0, so
            // crossed fires.
            if (wasOutsideRange) {
                // was outside the range of crossing
                if ((lastPosition - crossingPoint) * (currentProgress - crossingPoint) < 0) {
                    crossed = true;
                    wasOutsideRange = false;
                }
            } else {
                // Re-arms only once progress is more than threshold away, so small movements
                // around the point do not fire again.
                if (Math.abs(currentProgress - crossingPoint) > this.threshold) {
                    wasOutsideRange = true;
                }
            }

            // The negative event needs the same opposite-sides pass, ending below the point, so it
            // fires only while progress decreases.
            if (wasBelowThreshold) {
                // was outside the range of crossing
                if (((lastPosition - crossingPoint) * (currentProgress - crossingPoint) < 0)
                        && (currentProgress - crossingPoint < 0)) {
                    state = -1;
                    wasBelowThreshold = false;
                }
            } else {
                if (Math.abs(currentProgress - crossingPoint) > this.threshold) {
                    wasBelowThreshold = true;
                }
            }

            // The positive event needs the pass to end above the point, so in the 0.39 to 0.42
            // example state becomes 1.
            if (wasAboveThreshold) {
                if (((lastPosition - crossingPoint) * (currentProgress - crossingPoint) < 0)
                        && (currentProgress - crossingPoint > 0)) {
                    state = 1;
                    wasAboveThreshold = false;
                }
            } else {
                if (Math.abs(currentProgress - crossingPoint) > this.threshold) {
                    wasAboveThreshold = true;
                }
            }
        }
        // Saved after all tests so the next call measures its pass against this progress.
        lastPosition = currentProgress;
        if (state != 0 || crossed) {
            // notify the layout's transition listeners of the trigger
            MotionLayout layout = (MotionLayout) targetView.getParent();
            // A crossing with no direction event reports positive as false.
            boolean positive = state > 0;
            // Both the single listener field and the listener list receive the trigger, each only
            // if it is not null.
            MotionLayout.TransitionListener transitionListener = layout.mTransitionListener;
            if (transitionListener != null) {
                transitionListener.onTransitionTrigger(layout, motionTargetId, positive, currentProgress);
            }
            CopyOnWriteArrayList<MotionLayout.TransitionListener> transitionListeners = layout.mTransitionListeners;
            if (transitionListeners != null) {
                for (MotionLayout.TransitionListener listener : transitionListeners) {
                    listener.onTransitionTrigger(layout, motionTargetId, positive, currentProgress);
                }
            }
        }
        // Triggers act on the view with targetViewId, searched in the MotionLayout parent, or on
        // the target view itself when no id is set.
        View v =
                targetViewId == -1 ? targetView : ((MotionLayout) targetView.getParent()).findViewById(
                        targetViewId);
        // For each event, the string trigger runs before the id-based view transition, and one
        // call can fire both a direction event and a crossing.
        if (state > 0) {
            if (onPositiveCross != null) {
                invokeTrigger(onPositiveCross, v);
            }
            if (onPositiveCrossId != -1) {
                ((MotionLayout) targetView.getParent()).viewTransition(onPositiveCrossId, v);
            }
        }
        if (state < 0) {
            if (onNegativeCross != null) {
                invokeTrigger(onNegativeCross, v);
            }
            if (onNegativeCrossId != -1) {
                ((MotionLayout) targetView.getParent()).viewTransition(onNegativeCrossId, v);
            }
        }
        if (crossed) {
            if (onCross != null) {
                invokeTrigger(onCross, v);
            }
            if (onCrossId != -1) {
                ((MotionLayout) targetView.getParent()).viewTransition(onCrossId, v);
            }
        }
    }

    /**
     * A name starting with '.' applies the key's custom attributes to the view through their
     * setters; any other name is a public no-arg method on the view, called by reflection.
     */
    public final void invokeTrigger(String trigger, View view) {

        if (trigger == null) {
            return;
        }
        if (trigger.startsWith(".")) {
            // A lone '.' applies every custom attribute; otherwise the rest of the name,
            // lower-cased, is a regular expression that the lower-cased attribute key must fully
            // match, so '.alpha' selects a key 'Alpha'.
            boolean matchAll = trigger.length() == 1;

            if (!matchAll) {
                trigger = trigger.substring(1).toLowerCase(Locale.ROOT);
            }
            for (String s : mCustomConstraints.keySet()) {
                String smallS = s.toLowerCase(Locale.ROOT);

                if (!matchAll && !smallS.matches(trigger)) {
                    continue;
                }
                CustomVariable customVariable = mCustomConstraints.get(s);
                if (customVariable == null) {
                    continue;
                }
                Class<? extends View> c = view.getClass();
                String methodName = customVariable.mName;
                String methodName2 = customVariable.mMethod ? methodName : Strings.concat("set", methodName);
                try {
                    // Each case picks the setter's parameter type and value: int for 0 and 7,
                    // float for 1 and 6, the color int for 2, a ColorDrawable of the color for 3,
                    // a CharSequence for 4 and a boolean for 5; any other ordinal does nothing.
                    switch (EnumOrdinals.ordinal(customVariable.mType)) {
                        case 0:
                        case 7:
                            c.getMethod(methodName2, int.class).invoke(view, customVariable.mIntegerValue);
                            break;
                        case 1:
                            c.getMethod(methodName2, float.class).invoke(view, customVariable.mFloatValue);
                            break;
                        case 2:
                            c.getMethod(methodName2, int.class).invoke(view, customVariable.mColorValue);
                            break;
                        case 3:
                            Method method = c.getMethod(methodName2, Drawable.class);
                            ColorDrawable colorDrawable = new ColorDrawable();
                            colorDrawable.setColor(customVariable.mColorValue);
                            method.invoke(view, colorDrawable);
                            break;
                        case 4:
                            Method declaredMethod = c.getMethod(methodName2, CharSequence.class);
                            declaredMethod.invoke(view, customVariable.mStringValue);
                            break;
                        case 5:
                            c.getMethod(methodName2, boolean.class)
                                    .invoke(view, customVariable.mBooleanValue);
                            break;
                        case 6:
                            c.getMethod(methodName2, float.class).invoke(view, customVariable.mFloatValue);
                            break;
                        default:
                            break;
                    }
                } catch (NoSuchMethodException e) {
                    // A missing setter or a failing call is not rethrown, so the loop goes on to
                    // the next attribute.
                    e.getMessage();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
            return;
        }
        // A cached null means an earlier lookup failed, so the method returns without searching
        // again.
        Method method = null;
        if (methodCache.containsKey(trigger)) {
            method = methodCache.get(trigger);
            if (method == null) {
                return;
            }
        }

        if (method == null) {
            try {
                // getMethod finds public methods only, inherited ones included.
                method = view.getClass().getMethod(trigger);
                methodCache.put(trigger, method);
            } catch (NoSuchMethodException e) {
                // Caching null records the failure for every later call with this name.
                methodCache.put(trigger, null);
                Objects.requireNonNull(view);

                ViewUtils.reportMissingMethod(view);

                return;
            }
        }
        try {
            // Any exception from the call is caught and reported, never rethrown.
            method.invoke(view);
        } catch (Exception e) {
            Objects.requireNonNull(view);
            ViewUtils.reportMissingMethod(view);
        }
    }

}
