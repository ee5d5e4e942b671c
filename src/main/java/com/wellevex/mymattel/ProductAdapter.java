/*
 * RecyclerView adapter that shows a list of products in one of two layouts. getItemViewType picks
 * the recharge layout for products whose action is None and the regular layout otherwise, and
 * onCreateViewHolder inflates the matching binding. onBindViewHolder then fills in the
 * description, the plan badge colours, and either a selection state or an action button. Selection
 * is read from selectedProducts by id, and clicks go to the optional ProductActionListener.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wellevex.mymattel.domain.model.Product;
import com.wellevex.mymattel.domain.model.ProductAction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {
    
    /**
     * Used only to look up the button label strings.
     */
    public final Context context;
    
    /**
     * Rendered in order: its size is the item count, and position indexes it directly.
     */
    public final List<Product> data;
    
    /**
     * Products shown as selected on recharge cards; they are matched by id, not by identity.
     */
    public final ArrayList<Product> selectedProducts;
    /**
     * May be null; each button click handler checks it before calling.
     */
    public final ProductActionListener listener;
    /**
     * Controls whether the regular layout's action button is shown; it has no effect on recharge
     * cards.
     */
    public final boolean showActions;

    // Bits of mask mark defaulted arguments: 4 selectedProducts, 8 listener, 16 showActions.
    public ProductAdapter(Context context, List<Product> data, ArrayList<com.wellevex.mymattel.domain.model.Product> selectedProducts, ProductActionListener listener, boolean showActions, boolean unusedFlag, int mask) {
        // Example: mask 12 (4|8) gives a new empty selection list and a null listener, while
        // showActions keeps the passed value; mask 0 keeps all three arguments.
        ArrayList<com.wellevex.mymattel.domain.model.Product> arrayList = (mask & 4) != 0 ? new ArrayList<>() : selectedProducts;
        // The checks run after defaulting, so a null selectedProducts is accepted when bit 4 is
        // set.
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(arrayList, "selectedProducts");
        this.context = context;
        this.data = data;
        this.selectedProducts = arrayList;
        this.listener = (mask & 8) != 0 ? null : listener;
        this.showActions = (mask & 16) != 0 ? true : showActions;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Type 1 is the regular product layout; any other value, such as 2 from getItemViewType,
        // gets the recharge layout. Both are held as AbstractProductBinding.
        if (viewType == 1) {
            AbstractProductBinding productBinding = DataBindingUtil.inflate(inflater, R.layout.item_product, parent, false);
            Intrinsics.checkNotNullExpressionValue(productBinding, "inflate(inflater, parent, false)");
            return new ProductViewHolder(productBinding);
        }
        AbstractProductBinding rechargeBinding = DataBindingUtil.inflate(inflater, R.layout.item_product_recharge, parent, false);
        Intrinsics.checkNotNullExpressionValue(rechargeBinding, "inflate(inflater, parent, false)");
        return new ProductViewHolder(rechargeBinding);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        com.wellevex.mymattel.domain.model.Product offer = this.data.get(position);
        // Same test that getItemViewType uses to return type 2, so this branch pairs with holders
        // inflated from the recharge layout, which the cast below expects.
        if (data.get(position).getProductAction() == ProductAction.None) {
            ItemProductRechargeBinding rechargeBinding = (ItemProductRechargeBinding) holder.binding;
            rechargeBinding.setProduct(offer);
            StringProvider.Companion companion = StringProvider.Companion;
            TextView textView = rechargeBinding.txtOffreValue;
            Intrinsics.checkNotNullExpressionValue(textView, "it.txtOffreValue");
            String value = offer.getDescription();
            Intrinsics.checkNotNullParameter(value, "value");
            // Description text goes through TextFormatting.toDisplayText before display, and the
            // view is hidden when the raw description is empty.
            textView.setText(TextFormatting.toDisplayText(value));
            TextView textView2 = rechargeBinding.txtOffreValue;
            boolean isEmpty = offer.getDescription().isEmpty();
            textView2.setVisibility(!isEmpty ? View.VISIBLE : View.GONE);
            rechargeBinding.planBadge.setTextColor(offer.getPlanColor());
            // The badge background is the plan colour with alpha 51 of 255, about 20% opacity; for
            // example, 0xFF3366CC becomes 0x333366CC.
            rechargeBinding.planBadge.setBackgroundTintList(ColorStateList.valueOf(ColorUtils.setAlphaComponent(offer.getPlanColor(), 51)));
            ArrayList<com.wellevex.mymattel.domain.model.Product> arrayList = selectedProducts;
            boolean isSelected = false;
            // The scan is skipped for an empty list; otherwise it stops at the first selected
            // product whose id equals this offer's.
            if (!(arrayList instanceof Collection) || !arrayList.isEmpty()) {
                Iterator<Product> it = arrayList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    if (offer.getId() == it.next().getId()) {
                        isSelected = true;
                        break;
                    }
                }
            }
            // Selected cards get a stroke width of 4 and a selected indicator; unselected ones
            // reset both, because a recycled holder keeps the state of its last bind.
            if (isSelected) {
                rechargeBinding.card.setStrokeWidth(4);
                rechargeBinding.selectedIndicator.setSelected(true);
            } else {
                rechargeBinding.card.setStrokeWidth(0);
                rechargeBinding.selectedIndicator.setSelected(false);
            }
            rechargeBinding.card.setOnClickListener(new ClickActionListener(this, offer, position, 1));
            return;
        }
        AbstractProductBinding productBinding = holder.binding;
        productBinding.setProduct(offer);
        // Visibility follows showActions on every regular row.
        holder.binding.actionButton.setVisibility(this.showActions ? View.VISIBLE : View.GONE);
        StringProvider.Companion companion = StringProvider.Companion;
        TextView textView3 = productBinding.txtOffreValue;
        Intrinsics.checkNotNullExpressionValue(textView3, "it.txtOffreValue");
        String value = offer.getDescription();
        Intrinsics.checkNotNullParameter(value, "value");
        textView3.setText(TextFormatting.toDisplayText(value));
        TextView textView4 = productBinding.txtOffreValue;
        boolean isEmpty = offer.getDescription().isEmpty();
        textView4.setVisibility(!isEmpty ? View.VISIBLE : View.GONE);
        productBinding.planBadge.setTextColor(offer.getPlanColor());
        productBinding.planBadge.setBackgroundTintList(ColorStateList.valueOf(ColorUtils.setAlphaComponent(offer.getPlanColor(), 51)));
        // Products for sale take precedence over the action switch: they always get the
        // R.string.acheter label and go to onProductClick.
        if (offer.getProductForSale() == 1) {
            productBinding.actionButton.setText(companion.getPlainString(this.context, R.string.acheter));
            productBinding.actionButton.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onProductClick(offer);
                }
            });
            return;
        }
        // Each action sets its own label and callback: Buy calls onProductSelected, BuyNejma and
        // BuyWithLoyaltyPoints call onBuyClick, and Recharge calls onRefresh.
        switch (offer.getProductAction()) {
            case Buy:
                productBinding.actionButton.setText(companion.getPlainString(this.context, R.string.souscrire));
                productBinding.actionButton.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.onProductSelected(offer);
                    }
                });
                break;
            case BuyNejma:
                productBinding.actionButton.setText(companion.getPlainString(this.context, R.string.souscrire));
                productBinding.actionButton.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.onBuyClick(offer);
                    }
                });
                break;
            case Recharge:
                productBinding.actionButton.setText(companion.getPlainString(this.context, R.string.recharge));
                productBinding.actionButton.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.onRefresh();
                    }
                });
                break;
            case BuyWithLoyaltyPoints:
                productBinding.actionButton.setText(companion.getPlainString(this.context, R.string.echange_de_points));
                productBinding.actionButton.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.onBuyClick(offer);
                    }
                });
                break;
            // Any other action sets no label or click listener here.
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Defaults to 1, the regular layout; only an action of None switches it to 2.
        int viewType = 1;
        try {
            if (this.data.get(position).getProductAction() == ProductAction.None) {
                viewType = 2;
            }
        } catch (Exception e) {
            // Falls back to the regular product view type.
        }
        return viewType;
    }

    /**
     * Callbacks for product clicks: most receive the bound product, onRefresh takes nothing, and
     * onPositionSelected takes a position.
     */
    public interface ProductActionListener {
        void onBuyClick(Product offer);

        void onProductClick(Product offer);

        void onPositionSelected(int position);

        void onProductSelected(Product offer);

        void onRefresh();
    }

    public final class ProductViewHolder extends RecyclerView.ViewHolder {

        /**
         * Typed as AbstractProductBinding for both layouts; the recharge branch casts it to
         * ItemProductRechargeBinding.
         */
        public final AbstractProductBinding binding;

        public ProductViewHolder(AbstractProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
