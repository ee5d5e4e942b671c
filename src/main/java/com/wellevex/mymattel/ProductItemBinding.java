/*
 * Binds a Product to a product card layout. The public constructor maps the root's views into an
 * eight-slot array, hands them to the superclass, tags the root and schedules a full rebind.
 * setProduct stores the product, sets dirty bit 1 and requests a rebind. executeBindings then
 * snapshots and clears the flags under the lock and pushes the product's texts, plan colour and
 * insufficient-balance visibility to the views.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.wellevex.mymattel.domain.model.Product;

public class ProductItemBinding extends AbstractProductBinding {

 

    /**
     * Maps view ids to slots in the bindings array; only the action button, slot 7, is registered
     * here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    
    
    /**
     * Pending-change bits: 1 means the product changed and 2 means a full invalidation. The
     * initial -1 marks every bit pending.
     */
    public long dirtyFlags = -1;
    public ProductItemBinding (DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView,
                ViewDataBinding.mapBindings(bindingComponent, rootView, 8, null, VIEW_IDS));
                
    rootView.setTag (R.id.dataBinding, this);
    invalidateAll();
  }


    private ProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)  {
    // Slot 0 is the card, slots 1 to 6 are the text views and slot 7 is the button. This order
    // must match the superclass parameters.
    super(bindingComponent, root, 0, (MaterialButton) bindings[7],
          (MaterialCardView) bindings[0],
          (TextView) bindings[1],
          (TextView) bindings[5],
          (TextView) bindings[2],
          (TextView) bindings[4],
          (TextView) bindings[3],
          (TextView) bindings[6]);
        ((MaterialCardView) bindings[0]).setTag(null);
        // Clears the views' tags so that none of them keeps a layout tag after mapping.
        tvTitle.setTag(null);
        txtOffreValue.setTag(null);
        tvValorInsuficiente.setTag(null);
        tvTransferValue.setTag(null);
        tvTransferValueTitle.setTag(null);
        planBadge.setTag(null);
    
   }
  static {
    VIEW_IDS.put(R.id.btnAction, 7);
  }


	@Override
	public void setProduct(Product Product) {
		super.product = Product;
		synchronized(this) {
			dirtyFlags |= 1L;
		}
		notifyPropertyChanged(13);
		requestRebind();
	}
  @Override
  public void executeBindings() {
    // Reads and clears the flags together under the lock, so a change that arrives during binding
    // schedules another pass.
    long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
        Product planName2 = super.product;
		 String    param4 = null;

		 String    planName    = null;

		 String    productValueToShow = null;
		 String insufficienteBalance = null;
		int colorPlan = 0;
        boolean loc = false;
 if ((dirtyFlags & 3) != 0) {
        

            if (planName2 != null) {
                param4   =  planName2.getPlanName();
                planName =  planName2.getTitle();
                colorPlan= planName2.getPlanColor();
                productValueToShow = planName2.getProductValueToShow();
                insufficienteBalance = planName2.getInsufficientBalance();
            }
         if(insufficienteBalance != null)
                loc = insufficienteBalance.isEmpty();

            // The value is negated, so an empty balance hides both insufficient-balance views, and
            // a non-empty balance shows them. A null balance or a null product also shows them,
            // because loc stays false before the negation.
            loc = !loc;
           
	}

     // Mask 3 fires on either bit. With no product, the views get null texts and colour 0.
     if ((dirtyFlags & 3) != 0) {
                     StringProvider.setHtmlText(planBadge, param4);
                    ViewBindingAdapters.setVisible(tvValorInsuficiente, loc);
                    StringProvider.setHtmlText(tvTitle, planName);
                    StringProvider.setHtmlText(tvTransferValue, productValueToShow);
                    planBadge.setTextColor(colorPlan);
                    ViewBindingAdapters.setVisible(tvTransferValueTitle, loc);
                    StringProvider.setHtmlText(tvTransferValueTitle, insufficienteBalance);
                }
    
   
        // The fixed localized text is set only on a full invalidation, not when the product
        // changes.
        if ((dirtyFlags & 2) != 0) {
            StringProvider.setLocalizedText(tvValorInsuficiente, R.string.txt_amout_insufisant);
        }

	}

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending product bit; bit 2 alone still passes the mask-3 check, so every view
      // is rebound.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

    /**
     * Accepts no variable by id; the product can be set only through setProduct.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
