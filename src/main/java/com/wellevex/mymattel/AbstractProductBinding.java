/*
 * Holds the product card's views in final fields that the constructor sets once, plus a mutable
 * Product field. Each subclass implements setProduct to carry a Product into those views.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.wellevex.mymattel.domain.model.Product;

/**
 * Binding of one product card: its title, plan badge, description, value, the insufficient-balance
 * notice and the action button.
 */
public abstract class AbstractProductBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final MaterialCardView card;
    public final TextView tvTitle;
    public final TextView tvTransferValueTitle;
    public final TextView txtOffreValue;
    public final TextView tvTransferValue;
    public final TextView tvValorInsuficiente;
    public final TextView planBadge;
    /**
     * This field is not final and is not set in this class; only the abstract setter takes a
     * product.
     */
    public Product product;

    public AbstractProductBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialButton actionButton,
            MaterialCardView card,
            TextView tvTitle,
            TextView tvTransferValueTitle,
            TextView txtOffreValue,
            TextView tvTransferValue,
            TextView tvValorInsuficiente,
            TextView planBadge) {
        // The base binding receives the component, the root view and the count of observed local
        // fields before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.card = card;
        this.tvTitle = tvTitle;
        this.tvTransferValueTitle = tvTransferValueTitle;
        this.txtOffreValue = txtOffreValue;
        this.tvTransferValue = tvTransferValue;
        this.tvValorInsuficiente = tvValorInsuficiente;
        this.planBadge = planBadge;
    }

    /**
     * Each concrete binding defines how the given product is written into the card's views.
     */
    public abstract void setProduct(Product product);
}
