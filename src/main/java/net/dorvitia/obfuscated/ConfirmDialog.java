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
 * A question with cancel and confirm buttons; either closes it and reports its action.
 */
public class ConfirmDialog extends DialogFragment {
    private DialogButtonClickListener listener;

    public static ConfirmDialog create(String message, DialogButtonClickListener listener) {
        ConfirmDialog dialog = new ConfirmDialog();
        Bundle args = new Bundle();
        args.putString("message", message);
        args.putSerializable("listener", listener);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.PopupDialog);
        listener = (DialogButtonClickListener) requireArguments().getSerializable("listener");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_confirm, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.dialog_message_tv)).setText(requireArguments().getString("message"));
        view.findViewById(R.id.dialog_cancel_tv).setOnClickListener(v -> close(DialogAction.CANCEL));
        view.findViewById(R.id.dialog_confirm_tv).setOnClickListener(v -> close(DialogAction.CONFIRM));
    }

    private void close(DialogAction action) {
        dismiss();
        listener.onButtonClick(action);
    }
}
