/*
 * Builds a non-cancelable, titleless popup whose arguments carry a PopupType and a dismiss
 * listener. onCreate reads both back; onViewCreated uses the type to pick the message and which of
 * the cancel, later and confirm buttons appear. Every button goes through close, which dismisses
 * the dialog and then reports the type together with the action. Subclasses only add factories, so
 * the type passed in, not the class, decides what appears.
 */
package net.dorvitia.obfuscated;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.melvivex.R;
import com.melvivex.views.dialog.listeners.OnDialogDismissListener;

/**
 * The review prompt's first question ("do you like the app?"); Review01Dialog, Review02Dialog and
 * ReviewEndDialog are its later steps. Each button closes the dialog and reports its action:
 * confirm, cancel, or UNKNOWN for "later".
 */
public class ReviewCounterDialog extends DialogFragment {
    /**
     * Read in onCreate; it chooses the texts and is also the type reported on close.
     */
    private PopupType type;
    private OnDialogDismissListener listener;

    public static ReviewCounterDialog newInstance(PopupType type, OnDialogDismissListener listener) {
        return withArguments(new ReviewCounterDialog(), type, listener);
    }

    /**
     * Sets a fresh arguments bundle, so anything added before this call is lost.
     */
    static <T extends ReviewCounterDialog> T withArguments(T dialog, PopupType type, OnDialogDismissListener listener) {
        Bundle args = new Bundle();
        args.putSerializable("type", type);
        args.putSerializable("listener", listener);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back and outside taps cannot close the dialog, so the listener hears only about button
        // taps.
        setCancelable(false);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.PopupDialog);
        type = (PopupType) requireArguments().getSerializable("type");
        listener = (OnDialogDismissListener) requireArguments().getSerializable("listener");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_review, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView message = view.findViewById(R.id.review_message_tv);
        TextView cancel = view.findViewById(R.id.review_cancel_tv);
        TextView later = view.findViewById(R.id.review_later_tv);
        TextView confirm = view.findViewById(R.id.review_confirm_tv);
        // A null type makes this switch throw, so the type argument must always be set.
        switch (type) {
            case REVIEW_COUNTER:
                message.setText("운세 앱이 마음에 드시나요?");
                cancel.setText("아니요");
                // This is the two-button form: the later button is hidden.
                later.setVisibility(View.GONE);
                confirm.setText("네, 좋아요");
                break;
            case REVIEW_01:
            case REVIEW_02:
                // REVIEW_01 and REVIEW_02 share their buttons and differ only in the message.
                message.setText(type == PopupType.REVIEW_01 ? "마음에 드셨다면\n리뷰로 응원해 주세요." : "잠시 시간을 내어\n리뷰를 남겨 주시겠어요?");
                cancel.setText("괜찮아요");
                later.setText("나중에");
                confirm.setText("리뷰 쓰기");
                break;
            // Every other type gets only the confirm button.
            default:
                message.setText("소중한 의견 감사합니다.\n더 나은 운세로 보답하겠습니다.");
                cancel.setVisibility(View.GONE);
                later.setVisibility(View.GONE);
                confirm.setText("확인");
                break;
        }
        cancel.setOnClickListener(v -> close(DialogAction.CANCEL));
        // The later button reports UNKNOWN, which the listener has to tell apart from CANCEL.
        later.setOnClickListener(v -> close(DialogAction.UNKNOWN));
        confirm.setOnClickListener(v -> close(DialogAction.CONFIRM));
    }

    private void close(DialogAction action) {
        dismiss();
        // There is no null check here, unlike in MessageDialog, so a listener must always be
        // given.
        listener.onDialogDismiss(type, action);
    }
}
