/*
 * Builds a titleless dialog around a radio group of three sizes. onCreate reads the dismiss
 * listener from the arguments. onViewCreated checks the radio button for the stored size and wires
 * two buttons: cancel closes and reports CANCEL, and confirm first writes the chosen size to
 * FortuneDatabase, then closes and reports CONFIRM. Nothing is saved on cancel.
 */
package net.dorvitia.obfuscated;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.melvivex.R;
import com.melvivex.views.dialog.listeners.OnDialogDismissListener;

/**
 * Lets the reader pick the text size (S, M, L); confirm saves it in FortuneDatabase and reports
 * TEXT_SIZE_SELECTION to the listener.
 */
public class TextSizeDialogFragment extends DialogFragment {
    /**
     * Kept in the arguments so it comes back when the fragment is recreated. Both buttons call it
     * without a null check, so newInstance must be given a listener.
     */
    private OnDialogDismissListener listener;

    public static TextSizeDialogFragment newInstance(OnDialogDismissListener listener) {
        TextSizeDialogFragment dialog = new TextSizeDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("listener", listener);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.PopupDialog);
        listener = (OnDialogDismissListener) requireArguments().getSerializable("listener");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_text_size, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FortuneDatabase prefs = FortuneDatabase.getInstance(requireContext());
        RadioGroup sizes = view.findViewById(R.id.text_size_rg);
        String size = prefs.getTextSize();
        // Any stored value other than S or L, null included, selects M; for example, a stored XL
        // opens on M.
        sizes.check("S".equals(size) ? R.id.text_size_s_rb : "L".equals(size) ? R.id.text_size_l_rb : R.id.text_size_m_rb);
        view.findViewById(R.id.text_size_cancel_tv).setOnClickListener(v -> {
            dismiss();
            listener.onDialogDismiss(PopupType.TEXT_SIZE_SELECTION, DialogAction.CANCEL);
        });
        view.findViewById(R.id.text_size_confirm_tv).setOnClickListener(v -> {
            int checked = sizes.getCheckedRadioButtonId();
            // Maps the choice back the other way. When nothing is checked the id is -1, which also
            // saves M.
            prefs.setTextSize(checked == R.id.text_size_s_rb ? "S" : checked == R.id.text_size_l_rb ? "L" : "M");
            // The size is saved before the dialog is dismissed and reported, so the listener
            // already sees the new size.
            dismiss();
            listener.onDialogDismiss(PopupType.TEXT_SIZE_SELECTION, DialogAction.CONFIRM);
        });
    }
}
