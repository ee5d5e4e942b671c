/*
 * Data binding for a service card that copies a Service's title and description into two text
 * views as HTML. Setting the service or invalidating sets bits in dirtyFlags and requests a
 * rebind; executeBindings later takes and clears those flags under the object's lock, then pushes
 * both texts only when either bit is set. viewIdIndex maps the action button's id to slot 3 of the
 * views gathered by mapBindings.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.wellevex.mymattel.domain.model.Service;

public class ServiceCardBinding extends DataBinderBase {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    /**
     * Starts with every bit set, so a binding is pending from construction; bit 1 marks a new
     * service and bit 2 a full invalidation.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.btnAction, 3);
    }

    public ServiceCardBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots are requested, one for each view indexed 0 to 3 in the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdIndex));
    }

    // The bound views are mapped once and then handed to the base binding.
    private ServiceCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (MaterialButton) bindings[3], (TextView) bindings[1],
                (TextView) bindings[2]);
        ((MaterialCardView) bindings[0]).setTag(null);
        titleText.setTag(null);
        descriptionText.setTag(null);

        view.setTag(R.id.dataBinding, this);
        // Sets the invalidation bit and requests a rebind, so the views are filled on the next
        // pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means bindings are pending.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending service bit is replaced; bit 2 still passes
            // the mask of 3 in executeBindings, so both texts are rewritten.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setService(Service service) {
        super.service = service;
        synchronized (this) {
            // The OR keeps an earlier invalidation bit while adding the service bit.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setService during this pass sets fresh
            // bits for a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String titleServiceCard = null;
        String descriptionServiceCard = null;
        Service service = super.service;

        // Mask 3 covers both the service bit and the invalidation bit; for example, after
        // setService with flags at 0 they become 1, and 1 & 3 is nonzero.
        if ((dirtyFlags & 3) != 0) {
            // With a null service both strings stay null, and they are still handed to
            // StringProvider.setHtmlText.
            if (service != null) {
                // read service.title
                titleServiceCard = service.getTitle();
                // read service.description
                descriptionServiceCard = service.getDescription();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            StringProvider.setHtmlText(this.titleText, titleServiceCard);
            StringProvider.setHtmlText(this.descriptionText, descriptionServiceCard);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are recognised, so generic variable setting always reports false; the
        // service is set only through setService.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are tracked, so field changes never trigger a rebind here.
        return false;
    }
}
