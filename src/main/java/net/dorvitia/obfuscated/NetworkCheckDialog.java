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
 * Tells the user there is no network connection; its button closes it and reports CONFIRM.
 */
public class NetworkCheckDialog extends DialogFragment {
    private PopupType type;
    private OnDialogDismissListener listener;

    public static NetworkCheckDialog newInstance(PopupType type, OnDialogDismissListener listener) {
        NetworkCheckDialog dialog = new NetworkCheckDialog();
        Bundle args = new Bundle();
        args.putSerializable("type", type);
        args.putSerializable("listener", listener);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.PopupDialog);
        type = (PopupType) requireArguments().getSerializable("type");
        listener = (OnDialogDismissListener) requireArguments().getSerializable("listener");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_message, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.dialog_message_tv)).setText("네트워크 연결을 확인해 주세요.");
        view.findViewById(R.id.dialog_confirm_tv).setOnClickListener(v -> {
            dismiss();
            listener.onDialogDismiss(type, DialogAction.CONFIRM);
        });
    }
}
