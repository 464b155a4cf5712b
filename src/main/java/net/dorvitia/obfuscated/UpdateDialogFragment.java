/*
 * Non-cancelable dialog fragment that asks the user to update the app. The popup type and dismiss
 * listener are stored in the arguments bundle as serializables, read back in onCreate, and used in
 * onViewCreated to choose the dialog texts. Either button dismisses the dialog and reports the
 * type to the listener: the left button reports CANCEL and the right button reports CONFIRM.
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

public class UpdateDialogFragment extends DialogFragment {
    /**
     * Set in onCreate from the arguments. onViewCreated switches on it, so it must be non-null by
     * then.
     */
    private PopupType updateType;
    private OnDialogDismissListener dismissListener;

    /**
     * Dismisses first, then reports CANCEL with the current type. Both button listeners depend on
     * dismissListener having been set in onCreate.
     */
    private View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            dismiss();
            dismissListener.onDialogDismiss(updateType, DialogAction.CANCEL);
        }
    };

    private View.OnClickListener confirmListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            dismiss();
            dismissListener.onDialogDismiss(updateType, DialogAction.CONFIRM);
        }
    };

    public UpdateDialogFragment() {

    }

    /**
     * Values kept in the arguments bundle can be read back when the framework recreates the
     * fragment through the empty constructor. The listener must be Serializable to be stored
     * there.
     */
    public static UpdateDialogFragment newInstance(PopupType type, OnDialogDismissListener listener) {
        UpdateDialogFragment updateDialogFragment = new UpdateDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("type", type);
        args.putSerializable("listener", listener);
        updateDialogFragment.setArguments(args);
        return updateDialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside touches do not close the dialog, so it closes through its two
        // buttons.
        setCancelable(false);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.PopupDialog);
        Bundle args = getArguments();
        if(args != null) {
            updateType = (PopupType) args.getSerializable("type");
            dismissListener = (OnDialogDismissListener) args.getSerializable("listener");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_update, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView updateContentsTv = view.findViewById(R.id.update_contents_tv);
        TextView leftTv = view.findViewById(R.id.update_left_tv);
        TextView rightTv = view.findViewById(R.id.update_right_tv);
        leftTv.setOnClickListener(cancelListener);
        rightTv.setOnClickListener(confirmListener);
        // Any type other than these two cases leaves the layout's default texts in place.
        switch (updateType) {
            case NORMAL_UPDATE:
                updateContentsTv.setText("버그 및 기능 등을 개선한\n최신 버전으로 업그레이드 해주세요.");
                leftTv.setText("취소");
                rightTv.setText("업그레이드");
                break;
            case SYSTEM_UPDATE:
                updateContentsTv.setText("최신 기능 및 중요 사항이 개선된 최신 버전으로 업데이트 해주세요.");
                leftTv.setText("종료");
                rightTv.setText("업데이트");
                break;
        }
    }
}
