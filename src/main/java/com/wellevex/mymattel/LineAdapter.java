package com.wellevex.mymattel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wellevex.mymattel.domain.model.AccountType;
import com.wellevex.mymattel.domain.model.UserLine;

import java.util.List;

/**
 * The customer's lines on the lines screen: each row shows the number and its offer, and its
 * action button opens the line's menu, which receives the line's id.
 */
public final class LineAdapter extends RecyclerView.Adapter<LineAdapter.LineHolder> {
    public final Context context;
    public final List<UserLine> lines;
    public final AccountType accountType;
    public final LineMenuClickListener menuClickListener;

    public LineAdapter(Context context, List<UserLine> lines, AccountType accountType, LineMenuClickListener menuClickListener) {
        this.context = context;
        this.lines = lines;
        this.accountType = accountType;
        this.menuClickListener = menuClickListener;
    }

    @Override
    public LineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemServiceBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_gerer_lignes, parent, false);
        return new LineHolder(binding);
    }

    @Override
    public void onBindViewHolder(LineHolder holder, int position) {
        UserLine line = lines.get(position);
        holder.binding.titleText.setText(line.getNumber() + "\n" + line.getOfferName());
        // The listener is set on every bind, so a recycled row reports the line it now shows.
        holder.binding.btnAction.setOnClickListener(view -> menuClickListener.showItemMenu(line.getId(), view));
    }

    @Override
    public int getItemCount() {
        return lines.size();
    }

    public static final class LineHolder extends RecyclerView.ViewHolder {
        public final ItemServiceBinding binding;

        public LineHolder(ItemServiceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** The lines screen: the row menu and the deletion sheet, both given the line's id. */
    public interface LineMenuClickListener {
        void showItemMenu(int position, View view);

        void showDeleteConfirmation(int position);
    }
}
