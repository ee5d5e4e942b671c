/*
 * Chat screen for one complaint. On view creation it gives the complaint reference to a
 * ChatViewModel, builds a ChatAdapter over the view model's chat history, and sends a NoneValue
 * intent to load it. Tapping send, or the keyboard action, stores the typed text and any attached
 * file in the view model and sends a NullValue intent. The view model answers through
 * onStateChanged, which switches the progress, retry, list and send-button views. The binding and
 * adapter are set in onCreateView and onViewCreated, and their getters throw if called before
 * that.
 */
package com.wellevex.mymattel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.wellevex.mymattel.domain.model.Complaint;
import com.wellevex.mymattel.presentation.activity.HomeActivity;
import com.wellevex.mymattel.presentation.fragment.home.chat.ChatViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ChatFragment extends BaseFragment8<Placeholder, ChatAction, ChatState> implements ChatAdapter.ChatClickListener {
    /**
     * Nothing is created until the first getViewModel call. The view model is then scoped to this
     * fragment's ViewModelStore, default creation extras and default factory, so it lives as long
     * as that store.
     */
    public final Lazy<ChatViewModel> viewModelLazy;

    /**
     * Emptied in both clearViewCache and onDestroyView.
     */
    public Map<Integer, View> viewCache;

    /**
     * Must be set before the join-file button is tapped; onClick throws Kotlin's
     * uninitialized-property exception while it is null.
     */
    public ImagePicker formImagePicker;

    @Override
    public void onItemClick(String file) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(file));
        requireActivity().startActivity(intent);
    }

    @Override
    public void onStateChanged(ChatState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        if (!(state instanceof ChatState.LoadingState)) {
            getBinding().progress.setVisibility(View.GONE);
        }
        if (!(state instanceof ChatState.SendingState)) {
            getBinding().btnSend.setEnabled(true);
            getBinding().progressSend.setVisibility(View.GONE);
            getBinding().btnSend.setVisibility(View.VISIBLE);
        }
        if (Intrinsics.areEqual(state, ChatState.LoadingState.INSTANCE)) {
            ProgressBar progressBar = getBinding().progress;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progress");
            View retryRoot = getBinding().retryLayout.getRoot();
            Intrinsics.checkNotNullExpressionValue(retryRoot, "binding.retryLayout.root");
            ViewVisibilityKt.toggleVisibility(new View[]{progressBar}, new View[]{retryRoot}, View.GONE);
        } else if (state instanceof ChatState.ErrorState) {
            ConstraintLayout contentRetry = getBinding().retryLayout.contentRetry;
            Intrinsics.checkNotNullExpressionValue(contentRetry, "binding.retryLayout.contentRetry");
            ProgressBar progressBar = getBinding().progress;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progress");
            RecyclerView recyclerView = getBinding().listChat;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.listChat");
            ViewVisibilityKt.toggleVisibility(new View[]{contentRetry}, new View[]{progressBar, recyclerView}, View.GONE);
            getBinding().retryLayout.contentRetry.setVisibility(View.VISIBLE);
            // The retry panel title shows the error message carried by the state.
            getBinding().retryLayout.titleView.setText(((ChatState.ErrorState) state).getMessage());
            // Retry loads the history again.
            getBinding().retryLayout.btnRetry.setOnClickListener(v -> sendIntent(Placeholder.NoneValue.INSTANCE));
        } else if (Intrinsics.areEqual(state, ChatState.MessagesUpdatedState.INSTANCE)) {
            RecyclerView recyclerView = getBinding().listChat;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.listChat");
            ViewBindingAdapters.setVisible(recyclerView, true);
            // Redraws the whole list from the history the adapter was given in onViewCreated; no
            // new data is passed here.
            getAdapter().notifyDataSetChanged();
        } else if (state instanceof ChatState.ShowMessageState) {
            // The dialog's callback does nothing, so closing it leaves the screen state unchanged.
            DialogUtilsKt.showInfoDialog(requireActivity(), getString(R.string.info), ((ChatState.ShowMessageState) state).getMessage(), true, () -> Unit.INSTANCE);
        } else if (Intrinsics.areEqual(state, ChatState.SendingState.INSTANCE)) {
            ProgressBar progressSend = getBinding().progressSend;
            Intrinsics.checkNotNullExpressionValue(progressSend, "binding.progressSend");
            MaterialButton btnSend = getBinding().btnSend;
            Intrinsics.checkNotNullExpressionValue(btnSend, "binding.btnSend");
            ViewVisibilityKt.toggleVisibility(new View[]{progressSend}, new View[]{btnSend}, View.INVISIBLE);
            // The button is disabled as well as hidden, so it takes no clicks until a later
            // non-sending state enables it again.
            getBinding().btnSend.setEnabled(false);
        } else if (Intrinsics.areEqual(state, ChatState.ClearInputState.INSTANCE)) {
            // Empties the input box, then sends the same NoneValue intent used for the first load,
            // so the history is requested again.
            getBinding().editMessage.getText().clear();
            sendIntent(Placeholder.NoneValue.INSTANCE);
        }
    }

    public ListFormBinding binding;

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    public final ChatAdapter getAdapter() {
        // Throws Kotlin's uninitialized-property exception if called before onViewCreated assigns
        // the adapter.
        ChatAdapter chatAdapter = adapter;
        if (chatAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        return chatAdapter;
    }

    public ChatAdapter adapter;

    public final Complaint complaint;

    public final ListFormBinding getBinding() {
        // Throws if called before onCreateView assigns the binding.
        ListFormBinding formBinding = binding;
        if (formBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return formBinding;
    }

    public static final int DEFAULT_FLAGS  = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and attachToParent false, because the fragment manager attaches
        // the returned root itself.
        ListFormBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_chat, null, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "it");
        binding = inflated;
        View root = inflated.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater).also { this.binding = it }.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        initViewModel(getViewModel());
        ((HomeActivity) requireActivity()).setHeader(true, R.string.support_aide, null, null, true);
        ((HomeActivity) requireActivity()).setBottomTabsVisible(false);
        // The reference is set before the first intent, so the load that follows is for this
        // complaint.
        getViewModel().setReference(complaint.getReference());
        adapter = new ChatAdapter(requireContext(), getViewModel().getChatHistory(), this);
        getAdapter().notifyDataSetChanged();
        sendIntent(Placeholder.NoneValue.INSTANCE);
        EditText editText = getBinding().editMessage;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.editMessage");
        // Sends the message when the keyboard action is triggered
        final class SendAction extends Lambda<Unit> implements Function0<Unit> {
            @Override
            public Unit invoke() {
                ChatFragment.this.getBinding().btnSend.performClick();
                return Unit.INSTANCE;
            }

            public SendAction() {
                super(0);
            }
        }
        SendAction sendAction = new SendAction();
        editText.setOnEditorActionListener(new EditorActionListener(sendAction, 0));
        getBinding().listChat.setAdapter(getAdapter());
        // All three buttons share this fragment's onClick, which chooses what to do from the view
        // id.
        getBinding().btnSend.setOnClickListener(this);
        getBinding().btnJoinFile.setOnClickListener(this);
        getBinding().tertiaryButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int id = view.getId();
        if (id == R.id.btnRemoveFile) {
            ConstraintLayout constraintLayout = getBinding().contentRemoveFile;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.contentRemoveFile");
            ViewBindingAdapters.setVisible(constraintLayout, false);
            MaterialButton joinButton = getBinding().btnJoinFile;
            Intrinsics.checkNotNullExpressionValue(joinButton, "binding.btnJoinFile");
            ViewBindingAdapters.setVisible(joinButton, true);
            // An empty string means no attachment; the send check counts a zero-length file as
            // none.
            getViewModel().setFile("");
        } else if (id == R.id.btnJoinFile) {
            ImagePicker imagePicker = formImagePicker;
            if (imagePicker == null) {
                Intrinsics.throwUninitializedPropertyAccessException("formImagePicker");
                throw null;
            }
            View root = getBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            // The picker runs in DOCUMENTS mode. Its callback stores the picked content string as
            // the file and swaps the join button for the remove panel, the reverse of the remove
            // branch.
            imagePicker.showPicker(requireActivity(), root, null, ImagePickerMode.DOCUMENTS, new ImagePicker.OnImagePickedListener() {
                @Override
                public void onImagePicked(String picture64, String extension, String mimeType) {
                    Intrinsics.checkNotNullParameter(picture64, "picture64");
                    Intrinsics.checkNotNullParameter(extension, "extension");
                    ChatFragment.this.getViewModel().setFile(picture64);
                    ConstraintLayout constraintLayout = ChatFragment.this.getBinding().contentRemoveFile;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.contentRemoveFile");
                    ViewBindingAdapters.setVisible(constraintLayout, true);
                    MaterialButton joinButton = ChatFragment.this.getBinding().btnJoinFile;
                    Intrinsics.checkNotNullExpressionValue(joinButton, "binding.btnJoinFile");
                    ViewBindingAdapters.setVisible(joinButton, false);
                }
            });
        } else if (id == R.id.btnSend) {
            CharSequence text = getBinding().editMessage.getText();
            // For example, empty text with an attached file still sends, but empty text with an
            // empty file does nothing.
            if ((text != null && text.length() != 0) || getViewModel().getFile().length() > 0) {
                ((BaseFormActivity) requireActivity()).hideKeyboard();
                getViewModel().setMessage(getBinding().editMessage.getText().toString());
                // NullValue is the send intent here, kept apart from the NoneValue intent that
                // loads the history.
                sendIntent(Placeholder.NullValue.INSTANCE);
            }
        }
    }

    public ChatFragment(Complaint complaint) {
        super();
        this.viewCache = new LinkedHashMap<>();
        this.complaint = complaint;
        // Method references hand over this fragment's own store, extras and factory, so the view
        // model is resolved against the fragment and not its activity.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, JvmClassMappingKt.getKotlinClass(ChatViewModel.class),
                this::getViewModelStore, this::getDefaultViewModelCreationExtras, this::getDefaultViewModelProviderFactory);
    }

    public final ChatViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

}
