/*
 * A bottom sheet that lists booked-line history entries and reports when it is shown and closed to
 * a HistoryListener. onCreateView inflates the layout through data binding and keeps the binding.
 * onViewCreated then uses that binding to put an adapter over the sheet's own history list into
 * the recycler view, registers the sheet as the close button's click handler, and calls onShown. A
 * click on the btnClose view and a cancel both call onClose.
 */
package com.wellevex.mymattel;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wellevex.mymattel.domain.model.BookedLineHistory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BookedLinesHistorySheet extends TransparentBottomSheetDialog {
    public BookedLinesHistoryBinding binding;
    public BookedLineHistoryAdapter adapter;
    public Map<Integer, View> viewCache;
    public final HistoryListener listener;
    /**
     * Created empty in the constructor and handed to the adapter in onViewCreated.
     */
    public final ArrayList<BookedLineHistory> history;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the binding is kept so onViewCreated can reach
        // recyclerView and closeButton.
        BookedLinesHistoryBinding inflated = (BookedLinesHistoryBinding) DataBindingUtil.inflate(
                inflater, R.layout.bottom_sheet_booked_lines_history, null, false);
        binding = inflated;
        return inflated.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied when the view hierarchy is destroyed, so no entries outlive the views they were
        // created with.
        viewCache.clear();
    }

    public BookedLinesHistorySheet(HistoryListener listener) {
        viewCache = new LinkedHashMap<>();
        this.listener = listener;
        history = new ArrayList<>();
    }

    public final BookedLinesHistoryBinding getBinding() {
        return binding;
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so binding is already set; requireContext throws if the sheet
        // is not attached to a context.
        adapter = new BookedLineHistoryAdapter(requireContext(), history, null, 4);
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setAdapter(adapter);
        // The sheet itself handles the click, which is why onClick filters by view id.
        getBinding().closeButton.setOnClickListener(this);
        // Called only after the adapter and click handler are in place.
        listener.onShown();
    }

    @Override
    public void onClick(View view) {
        // Any other view id is ignored; for btnClose, onClose is called before dismiss.
        if (view.getId() == R.id.btnClose) {
            listener.onClose();
            dismiss();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Back and a swipe close the sheet as its close button does.
        listener.onClose();
    }

    public interface HistoryListener {
        void onClose();

        void onShown();
    }
}
