/*
 * Shows credit cards in a RecyclerView, with one data-bound item per card, and outlines the card
 * whose id matches the current selection. Each bound item gets a click handler built from this
 * adapter, the card and its position.
 */
package com.wellevex.mymattel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.wellevex.mymattel.domain.model.CreditCard;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CreditCardAdapter extends RecyclerView.Adapter<CreditCardAdapter.CardViewHolder> {

	/**
	 * The list is read on every bind and count query, so any change to it needs an adapter notify
	 * call to keep the rows in step.
	 */
	public final List<CreditCard> cards;
	/**
	 * Null means no card is selected. A card whose own id is null would still match, because the
	 * null-safe comparison treats two nulls as equal.
	 */
	public CreditCard selectedCard;
	public final CardSelectionListener listener;

	public interface CardSelectionListener {
		void onCardClicked(CreditCard card, int position);
	}

	public CreditCardAdapter(Context context, List<CreditCard> cards, CreditCard initialSelected, CardSelectionListener listener) {
		this.cards = cards;
		this.selectedCard = initialSelected;
		this.listener = listener;
	}

	@Override
	public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false because RecyclerView attaches the item view to its parent itself.
		ItemCreditCardBinding binding = ItemCreditCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		return new CardViewHolder(binding);
	}

	@Override
	public void onBindViewHolder(CardViewHolder holder, int position) {
		CreditCard card = cards.get(position);
		holder.binding.setCard(card);
		// Applies the bound card right away, so the row shows the correct data before it is drawn.
		holder.binding.executePendingBindings();

		MaterialCardView cardView = holder.binding.cardView;
		cardView.setSelected(Intrinsics.areEqual(selectedCard != null ? selectedCard.getId() : null, card.getId()));
		// The selected card gets a stroke width of 2 and every other card gets 0, using the same
		// id test as the selected state.
		cardView.setStrokeWidth(Intrinsics.areEqual(selectedCard != null ? selectedCard.getId() : null, card.getId()) ? 2 : 0);

		cardView.setOnClickListener(new ClickActionListener(this, card, position, 0));
	}

	@Override
	public int getItemCount() {
		return cards.size();
	}

	public final class CardViewHolder extends RecyclerView.ViewHolder {
		public final ItemCreditCardBinding binding;

		public CardViewHolder(ItemCreditCardBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}

}
