/*
 * Binding for a share card with a title, a description and a share button view. The constructor
 * maps four views by id, passes them to DataBindingBase, tags the root and schedules a rebind.
 * executeBindings only clears the dirty flags and sets no view values.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class ShareCardBinding extends DataBindingBase {
    
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    
    public long dirtyFlags = -1;
    
    static
    
    {
        // These slots must match the casts in the private constructor: 1 is the title, 2 the
        // description and 3 the share button. Slot 0 is the root card.
        VIEW_IDS.put (R.id.title, 1);
        VIEW_IDS.put (R.id.description, 2);
        VIEW_IDS.put (R.id.btn_share, 3);
    }
    
    public ShareCardBinding (DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView,
                ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, VIEW_IDS));
        
        // Tags the root so the binding can be found from its view.
        rootView.setTag (R.id.dataBinding, this);
        invalidateAll();
    }
    
    private ShareCardBinding (DataBindingComponent bindingComponent, View root,
                              Object[] bindings)
    
    {
        // The argument order matches DataBindingBase's first constructor: image, description,
        // title.
        super(bindingComponent, root, 0, (ImageView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        MaterialCardView mboundView0 = (MaterialCardView) bindings[0];
        mboundView0.setTag (null);
        
    }
    
    @Override
    public void executeBindings () {
        synchronized(this) {
            // Clears the pending work without reading it, so hasPendingBindings is false after
            // each pass.
            dirtyFlags = 0;
        }

     
    }

    @Override
    public boolean hasPendingBindings () {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    
    
    @Override
    public void invalidateAll () {
        synchronized(this) {
            // Sets a single pending bit, which keeps hasPendingBindings true until the next pass.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The layout has no variables, so every id is rejected.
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
