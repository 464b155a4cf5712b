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
import com.melvivex.views.dialog.listeners.DialogButtonClickListener;

/**
 * Informs about the paid phone consultation; its button only closes it (reporting CONFIRM).
 */
public class AdvicePaymentDialog extends DialogFragment {
    private DialogButtonClickListener listener;

    public static AdvicePaymentDialog newInstance(PopupType type, DialogButtonClickListener listener) {
        return withArguments(new AdvicePaymentDialog(), type, listener);
    }

    static <T extends AdvicePaymentDialog> T withArguments(T dialog, PopupType type, DialogButtonClickListener listener) {
        Bundle args = new Bundle();
        args.putSerializable("type", type);
        args.putSerializable("listener", listener);
        dialog.setArguments(args);
        return dialog;
    }

    protected String message() {
        return "운세상담은 060-555-0100 유료 전화상담입니다.\n정보이용료는 통화요금과 함께 청구됩니다.";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.PopupDialog);
        listener = (DialogButtonClickListener) requireArguments().getSerializable("listener");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_message, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.dialog_message_tv)).setText(message());
        view.findViewById(R.id.dialog_confirm_tv).setOnClickListener(v -> {
            dismiss();
            listener.onButtonClick(DialogAction.CONFIRM);
        });
    }
}
