/*
 * Binds the home screen layout: mapBindings fills 27 slots from the view tree, and the private
 * constructor casts them into the superclass's fields, wires in the included retry layout and tags
 * the root. Its one expression sets titleText from the line_principal string under dirty bit 2.
 * invalidateAll, executeBindings and hasPendingBindings each also act on the retry binding, so the
 * two stay in step.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of the home screen: the selected line with its number, offer and balances, the list of
 * balances, the banners, the advertising and roulette buttons, and the included retry layout.
 */
public class FragmentHomeBinding extends ListScreenBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The root in slot 0 includes layout_retry, whose binding lands in slot 2; 27 is the total
        // slot count, 0 through 26.
        sIncludes.setIncludes(0, new String[]{"layout_retry"}, new int[]{2},
                new int[]{R.layout.layout_retry});
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 3 through 26; slot 1 is titleText, which is not looked up by id here, and
        // the constructor clears its tag after mapping.
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.innerLayout, 4);
        sViewsWithIds.put(R.id.spinnerLineNumber, 5);
        sViewsWithIds.put(R.id.valueText, 6);
        sViewsWithIds.put(R.id.hintText, 7);
        sViewsWithIds.put(R.id.imgSpinner, 8);
        sViewsWithIds.put(R.id.progressCardLine, 9);
        sViewsWithIds.put(R.id.cardLine, 10);
        sViewsWithIds.put(R.id.dividerView, 11);
        sViewsWithIds.put(R.id.firstCard, 12);
        sViewsWithIds.put(R.id.leadingImage, 13);
        sViewsWithIds.put(R.id.labelText, 14);
        sViewsWithIds.put(R.id.thirdCard, 15);
        sViewsWithIds.put(R.id.trailingImage, 16);
        sViewsWithIds.put(R.id.errorText, 17);
        sViewsWithIds.put(R.id.listBalances, 18);
        sViewsWithIds.put(R.id.footerLayout, 19);
        sViewsWithIds.put(R.id.thumbnailImage, 20);
        sViewsWithIds.put(R.id.captionText, 21);
        sViewsWithIds.put(R.id.bodyText, 22);
        sViewsWithIds.put(R.id.btnPub, 23);
        sViewsWithIds.put(R.id.btnRoulette, 24);
        sViewsWithIds.put(R.id.textView2, 25);
        sViewsWithIds.put(R.id.listBanners, 26);
    }

    /**
     * All bits start set; invalidateAll in the constructor narrows them to 2.
     */
    public long mDirtyFlags = -1L;

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in the static tables above.
    private FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is a cast slot, e.g. bindings[23] is btnPub and bindings[2] the retry
        // binding; a view whose class differs from its cast throws ClassCastException.
        super(bindingComponent, root, 1, (MaterialButton) bindings[23], (MaterialButton) bindings[24], (ImageView) bindings[8], (ConstraintLayout) bindings[5], (MaterialCardView) bindings[12], (MaterialCardView) bindings[10], (MaterialCardView) bindings[15], (ImageView) bindings[13], (ImageView) bindings[16], (ImageView) bindings[20], (RecyclerView) bindings[18], (RecyclerView) bindings[26], (TextView) bindings[1], (ConstraintLayout) bindings[4], (ProgressBar) bindings[9], (ButtonLayoutBinding) bindings[2], (ConstraintLayout) bindings[19], (SwipeRefreshLayout) bindings[3], (TextView) bindings[25], (TextView) bindings[21], (TextView) bindings[22], (TextView) bindings[14], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[17], (View) bindings[11]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        // Registering the retry binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.retryLayout);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags under the lock means an invalidate arriving during
            // the pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Bit 2 drives the title: right after construction the flags are 2, so 2 & 2 is nonzero
        // and the text is set.
        if ((dirtyFlags & 2L) != 0L) {
            StringProvider.setLocalizedText(this.titleText, R.string.line_principal);
        }
        // The retry binding's pass runs whether or not this binding had dirty bits.
        executeBindingsOn(this.retryLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the retry binding counts as pending for this one.
        if (this.retryLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // Invalidating the retry binding makes its next pass redo everything along with the title.
        this.retryLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
