/*
 * Connects a Product to the recharge-product row. Of the mapped views, only the title text is
 * written here, from the product's title through StringProvider.setHtmlText. setProduct stores the
 * product and sets dirty bit 1, and invalidateAll sets bit 2. requestRebind then leads the library
 * to call executeBindings, which takes and clears the flags under the lock before it writes the
 * title. The other views reach AbstractProductBinding through the constructor and are filled by
 * the code that holds the binding.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.wellevex.mymattel.domain.model.Product;

/**
 * Binding of one product offered for a recharge: its title, plan badge, description and value.
 */
public class ItemProductRechargeBinding extends AbstractProductBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1, the root
     * and the title, have no entry here, so mapBindings finds them by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    // Marks the product as chosen (selected state) in the recharge list.
    public final ImageView selectedIndicator;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 2);
        sViewsWithIds.put(R.id.planBadge, 3);
        sViewsWithIds.put(R.id.txtOffreValue, 4);
        sViewsWithIds.put(R.id.tvTransferValueTitle, 5);
        sViewsWithIds.put(R.id.tvTransferValue, 6);
        sViewsWithIds.put(R.id.tvValorInsuficiente, 7);
        sViewsWithIds.put(R.id.actionButton, 8);
        sViewsWithIds.put(R.id.selectedIndicator, 9);
    }

    /**
     * All bits start set; invalidateAll in the constructor narrows them to 2.
     */
    public long mDirtyFlags = -1L;

    public ItemProductRechargeBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root, the title and the eight ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in the static tables above.
    private ItemProductRechargeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[8], (MaterialCardView) bindings[2], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[3]);
        this.selectedIndicator = (ImageView) bindings[9];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tag that mapBindings used to find the title, as is done for the root above.
        this.tvTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step keeps a setProduct that runs during
            // binding from being lost, because it sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Product product = this.product;
        String tvTitleValue = null;
        // Bit 1 marks a new product and bit 2 a full invalidation; either one rebinds its texts.
        if ((dirtyFlags & 3L) != 0L) {
            if (product != null) {
                // Example: after construction the flags are 2, and setProduct makes them 3. Here 3
                // & 3 is nonzero, so the title is rebound, and the flags stay 0 until the next
                // change. A null product leaves the title value null.
                tvTitleValue = product.getTitle();
            }
            StringProvider.setHtmlText(this.tvTitle, tvTitleValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setProduct(Product product) {
        this.product = product;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(13);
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
