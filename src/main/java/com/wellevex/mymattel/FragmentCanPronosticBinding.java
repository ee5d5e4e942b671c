/*
 * Concrete data binding for the cup prediction layout. The public constructor maps the root, the
 * included header_can layout and twenty listed views into a 23-slot array. The private constructor
 * hands them by index to HomeFragmentBinding and also keeps the validate button. Its one binding
 * expression sets the button's localized text, gated by dirty bit 2. executeBindings,
 * hasPendingBindings and invalidateAll each forward to the nested header binding, so both stay in
 * step.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding of the cup prediction screen: a match with both teams and their score fields, the
 * validate and how-to-play buttons, and an animation shown once a prediction is sent.
 */
public class FragmentCanPronosticBinding extends HomeFragmentBinding {
    /**
     * Declares header_can as included under the root at slot 2, so mapBindings builds its binding
     * and places it in bindings[2].
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The listed ids take slots 3 to 22. Slot 1 has no entry here, yet the constructor reads it as
     * btnValider.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Kept here, as well as being passed to the parent, so executeBindings can set the button's
     * text.
     */
    public final MaterialButton btnValider;

    static {
        // 23 slots: the root, the validate button, the include and the twenty ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[]{"header_can"}, new int[]{2},
                new int[]{R.layout.header_can});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBackground, 3);
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.cardMatch, 5);
        sViewsWithIds.put(R.id.txtGroupe, 6);
        sViewsWithIds.put(R.id.txtDate, 7);
        sViewsWithIds.put(R.id.txtTime, 8);
        sViewsWithIds.put(R.id.layTeam1, 9);
        sViewsWithIds.put(R.id.imgTeam1, 10);
        sViewsWithIds.put(R.id.txtTeam1, 11);
        sViewsWithIds.put(R.id.editScore1, 12);
        sViewsWithIds.put(R.id.imgVs, 13);
        sViewsWithIds.put(R.id.layTeam2, 14);
        sViewsWithIds.put(R.id.imgTeam2, 15);
        sViewsWithIds.put(R.id.txtTeam2, 16);
        sViewsWithIds.put(R.id.editScore2, 17);
        sViewsWithIds.put(R.id.txtInfo, 18);
        sViewsWithIds.put(R.id.txtVote, 19);
        sViewsWithIds.put(R.id.animation, 20);
        sViewsWithIds.put(R.id.progress, 21);
        sViewsWithIds.put(R.id.btnHowPlay, 22);
    }

    /**
     * All bits start set; invalidateAll in the constructor narrows them to 2.
     */
    public long mDirtyFlags = -1L;

    public FragmentCanPronosticBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 23 matches sIncludes and covers the highest slot used, 22.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in the static tables above.
    private FragmentCanPronosticBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count. The slots are cast in HomeFragmentBinding's parameter order,
        // for example slot 20 (the animation) first and slot 2 (the header) as a
        // ContentViewBinding.
        super(bindingComponent, root, 1, (LottieAnimationView) bindings[20], (MaterialButton) bindings[1], (MaterialButton) bindings[22], (MaterialCardView) bindings[5], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[0], (EditText) bindings[12], (EditText) bindings[17], (ContentViewBinding) bindings[2], (ImageView) bindings[3], (ImageView) bindings[13], (CircleImageView) bindings[10], (CircleImageView) bindings[15], (ProgressBar) bindings[21], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[18], (TextView) bindings[11], (TextView) bindings[16], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[19]);
        this.btnValider = (MaterialButton) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the button's plain tag once mapBindings has placed the button in slot 1.
        this.btnValider.setTag(null);
        // Registers the header binding as contained in this one, so it is tied to this binding as
        // its container.
        setContainedBinding(this.contentBinding);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 2, invalidates the header and schedules a rebind, so the first pass sets the
        // button text.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies the flags and clears them under the lock. An invalidation that arrives while
        // bindings run then sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only invalidateAll sets bit 2. After it, dirtyFlags is 2 and 2 & 2 is 2, so the text is
        // set. A later pass with flags 0 gives 0 & 2 = 0 and skips it.
        if ((dirtyFlags & 2L) != 0L) {
            StringProvider.setLocalizedText(this.btnValider, R.string.valider);
        }
        // The header's pending bindings run on every pass, whether or not bit 2 was set.
        executeBindingsOn(this.contentBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the header also counts as pending for the whole screen.
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // The header is invalidated together with this binding, so its views refresh on the same
        // pass as the button.
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }
}
