/*
 * Builds a titleless popup from its arguments bundle. The factory stores the message, listener and
 * cancelable flag; onCreate reads the flag and listener back; onCreateView inflates whatever
 * layout() returns; onViewCreated fills in the message and wires the confirm button to close.
 * Subclasses reuse withArguments and may replace layout() or close(), and because everything lives
 * in the arguments, the values come back when the fragment is recreated.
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
import com.melvivex.views.dialog.listeners.DialogButtonClickListener;

/**
 * A message with one confirm button; the button closes it and reports CONFIRM to the listener,
 * if one was given. The flag decides whether back or an outside tap may also close it. The app's
 * other one-message popups are kinds of it.
 */
public class MessageDialog extends DialogFragment {
    /**
     * Read from the arguments in onCreate; it stays null when no listener was passed, and close
     * checks for that.
     */
    protected DialogButtonClickListener listener;

    public static MessageDialog newInstance(String message, DialogButtonClickListener listener, boolean cancelable) {
        return withArguments(new MessageDialog(), message, listener, cancelable);
    }

    /**
     * Generic so that a subclass gets its own type back. It sets a fresh bundle, so any entries a
     * subclass needs must be added after this call.
     */
    static <T extends MessageDialog> T withArguments(T dialog, String message, DialogButtonClickListener listener, boolean cancelable) {
        Bundle args = new Bundle();
        args.putString("message", message);
        args.putSerializable("listener", listener);
        args.putBoolean("cancelable", cancelable);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.PopupDialog);
        // requireArguments throws when no arguments were set, so instances must come from
        // newInstance or withArguments.
        setCancelable(requireArguments().getBoolean("cancelable"));
        listener = (DialogButtonClickListener) requireArguments().getSerializable("listener");
    }

    protected int layout() {
        return R.layout.dialog_message;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(layout(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.dialog_message_tv)).setText(requireArguments().getString("message"));
        view.findViewById(R.id.dialog_confirm_tv).setOnClickListener(v -> close(DialogAction.CONFIRM));
    }

    protected void close(DialogAction action) {
        // The dialog is dismissed before the callback runs, so a listener that opens another
        // dialog does so after this one is already closing.
        dismiss();
        if (listener != null) {
            listener.onButtonClick(action);
        }
    }
}
