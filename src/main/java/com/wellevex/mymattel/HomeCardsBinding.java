/*
 * Binds the home screen layout, which has four cards named pronostic, calendrier, actus and promo,
 * each with a card, arrow, text and image, and an included header_can layout. No expressions are
 * bound here, so executeBindings only clears the dirty flags and flushes the header binding. The
 * constructor maps the views into an 18-slot array, links the header binding and calls
 * invalidateAll to queue that first pass.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class HomeCardsBinding extends HomeFragmentBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits set until the constructor's call to invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root ConstraintLayout, which includes header_can in slot 1; the table
        // below maps ids to slots 2 to 17, four per card.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"header_can"}, new int[]{1}, new int[]{R.layout.header_can});
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.card_pronostic, 2);
        sViewsWithIds.put(R.id.arrow_pronostic, 3);
        sViewsWithIds.put(R.id.txt_pronostic, 4);
        sViewsWithIds.put(R.id.img_pronostic, 5);
        sViewsWithIds.put(R.id.card_calendrier, 6);
        sViewsWithIds.put(R.id.arrow_calendrier_1, 7);
        sViewsWithIds.put(R.id.txt_calendrier_1, 8);
        sViewsWithIds.put(R.id.img_calendrier_1, 9);
        sViewsWithIds.put(R.id.card_actus, 10);
        sViewsWithIds.put(R.id.arrow_actus_1, 11);
        sViewsWithIds.put(R.id.txt_actus_1, 12);
        sViewsWithIds.put(R.id.img_actus_1, 13);
        sViewsWithIds.put(R.id.card_promo, 14);
        sViewsWithIds.put(R.id.arrow_promo, 15);
        sViewsWithIds.put(R.id.txt_promo, 16);
        sViewsWithIds.put(R.id.img_promo, 17);
    }

    public HomeCardsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    // Receives the views looked up by mapBindings.
    private HomeCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in groups: arrows, then cards, root, header, images, texts. Each group is
        // in the order actus, calendrier, promo, pronostic; for example, arrows are slots 11, 7,
        // 15, 3.
        super(bindingComponent, root, 1, (ImageView) bindings[11], (ImageView) bindings[7], (ImageView) bindings[15],
                (ImageView) bindings[3], (MaterialCardView) bindings[10], (MaterialCardView) bindings[6],
                (MaterialCardView) bindings[14], (MaterialCardView) bindings[2], (ConstraintLayout) bindings[0],
                (HeaderCanBinding) bindings[1], (ImageView) bindings[13], (ImageView) bindings[9],
                (ImageView) bindings[17], (ImageView) bindings[5], (TextView) bindings[12], (TextView) bindings[8],
                (TextView) bindings[16], (TextView) bindings[4]);
        // Clears the root's binding tag left for mapBindings.
        super.layoutMain.setTag(null);
        ViewDataBinding binding = this.contentBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        // Tagging the root lets the data binding library find this binding from the view.
        root.setTag(R.id.dataBinding, this);
        // Runs after contentBinding is assigned, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, because no view here depends on them.
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding's flags are set or the header binding still has work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1; any nonzero value is enough for hasPendingBindings.
            mDirtyFlags = 0x2L;
        }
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
        return false;
    }
}
