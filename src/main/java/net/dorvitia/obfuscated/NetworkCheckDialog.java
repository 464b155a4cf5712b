/*
 * Fixes the message, gives MessageDialog no listener and makes the dialog non-cancelable, then
 * adds a popup type and a dismiss listener to the same arguments. Its close reports the stored
 * type and the action to that dismiss listener instead.
 */
package net.dorvitia.obfuscated;

import com.melvivex.views.dialog.listeners.OnDialogDismissListener;

/**
 * Tells the user there is no network connection; its button closes it and reports CONFIRM.
 */
public class NetworkCheckDialog extends MessageDialog {

    public static NetworkCheckDialog newInstance(PopupType type, OnDialogDismissListener listener) {
        NetworkCheckDialog dialog = withArguments(new NetworkCheckDialog(), "네트워크 연결을 확인해 주세요.", null, false);
        // These entries are added after withArguments because that call replaces the whole bundle.
        dialog.requireArguments().putSerializable("type", type);
        dialog.requireArguments().putSerializable("dismissListener", listener);
        return dialog;
    }

    @Override
    protected void close(DialogAction action) {
        dismiss();
        ((OnDialogDismissListener) requireArguments().getSerializable("dismissListener"))
                .onDialogDismiss((PopupType) requireArguments().getSerializable("type"), action);
    }
}
