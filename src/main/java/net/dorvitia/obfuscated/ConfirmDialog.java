/*
 * Extends MessageDialog with the dialog_confirm layout and a working cancel button. create builds
 * an instance through the inherited withArguments, passing the message, the listener and false.
 */
package net.dorvitia.obfuscated;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvivex.R;
import com.melvivex.views.dialog.listeners.DialogButtonClickListener;

/**
 * A question with cancel and confirm buttons; either closes it and reports its action.
 */
public class ConfirmDialog extends MessageDialog {

    public static ConfirmDialog create(String message, DialogButtonClickListener listener) {
        return withArguments(new ConfirmDialog(), message, listener, false);
    }

    @Override
    protected int layout() {
        return R.layout.dialog_confirm;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cancel button is wired after super.onViewCreated has run; a tap goes through the
        // inherited close with DialogAction.CANCEL, which reaches the listener.
        view.findViewById(R.id.dialog_cancel_tv).setOnClickListener(v -> close(DialogAction.CANCEL));
    }
}
