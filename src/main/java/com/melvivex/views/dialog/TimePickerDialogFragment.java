/*
 * Shows a 24-hour time picker in a non-cancelable dialog and reports the picked hour and minute to
 * a listener. newInstance stores the listener, an unknown-option flag and a user in the arguments
 * bundle, and onCreate reads them back. onViewCreated seeds the picker from the user and wires the
 * buttons. Cancel, confirm and the optional unknown button all go through onButtonClick, which
 * sends the action with the picker's current time and then dismisses.
 */
package com.melvivex.views.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.melvivex.R;
import com.melvivex.fortune.models.ManseUser;
import com.melvivex.views.dialog.listeners.DialogButtonClickListener;
import com.melvivex.views.dialog.listeners.OnTimeSelectedListener;

import net.dorvitia.obfuscated.DialogAction;

@SuppressLint("ParcelCreator")
public class TimePickerDialogFragment extends DialogFragment implements DialogButtonClickListener {

    private TimePicker timePicker;
    private ManseUser manseUser;
    private OnTimeSelectedListener timeListener;
    /**
     * When false, the unknown button and its divider line are hidden and no click handler is
     * attached to them.
     */
    private boolean unknownEnabled;

    public static TimePickerDialogFragment newInstance(OnTimeSelectedListener timeListener, boolean unknownEnabled, ManseUser manseUser) {
        TimePickerDialogFragment fragment = new TimePickerDialogFragment();

        Bundle args = new Bundle();
        args.putSerializable("listener", timeListener);
        args.putBoolean("isEnableUnknown", unknownEnabled);
        args.putSerializable("user", manseUser);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the dialog's own buttons close it.
        setCancelable(false);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.PopupDialog);

        Bundle args = getArguments();
        if(args != null) {
            timeListener = (OnTimeSelectedListener) args.getSerializable("listener");
            unknownEnabled = args.getBoolean("isEnableUnknown");
            manseUser = (ManseUser) args.getSerializable("user");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_time_picker, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        timePicker = view.findViewById(R.id.time_picker);
        // The picker is left out of the parent's save and restore pass, so restored hierarchy
        // state does not overwrite the time seeded below from the user.
        timePicker.setSaveFromParentEnabled(false);
        timePicker.setSaveEnabled(true);
        // 24-hour mode keeps hours in 0-23, which is the range the listener receives.
        timePicker.setIs24HourView(true);

        // Without a user, the picker starts at its own default time.
        if (manseUser != null) {
            String strHour = manseUser.getF_hour();
            String strMin = manseUser.getF_min();
            // Both strings must be numeric; parseInt accepts leading zeros, so "07" gives 7.
            int hour = Integer.parseInt(strHour);
            int min = Integer.parseInt(strMin);
            timePicker.setCurrentHour(hour);
            timePicker.setCurrentMinute(min);
        }

        view.findViewById(R.id.time_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClick(DialogAction.CANCEL);
            }
        });

        View unknownLine = view.findViewById(R.id.time_unknown_line);
        TextView timeUnknownTv = view.findViewById(R.id.time_unknown_tv);
        if (unknownEnabled) {
            timeUnknownTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onButtonClick(DialogAction.UNKNOWN);
                }
            });
        } else {
            // GONE rather than INVISIBLE, so the layout collapses the space these two views would
            // take.
            timeUnknownTv.setVisibility(View.GONE);
            unknownLine.setVisibility(View.GONE);
        }

        view.findViewById(R.id.time_confirm_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onButtonClick(DialogAction.CONFIRM);
            }
        });
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing; the fragment's data is carried by the arguments bundle.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    @Override
    public void onButtonClick(DialogAction action) {
        // Focus inside the picker is cleared before the hour and minute are read, as in the date
        // dialog.
        View view = timePicker.getFocusedChild();
        if(view != null) {
            view.clearFocus();
        }
        if(timeListener != null) {
            // UNKNOWN and CANCEL still carry the picker's current hour and minute; the listener
            // decides whether to use them.
            timeListener.onTimeSelected(action, timePicker.getHour(), timePicker.getMinute());
        }
        dismiss();
    }
}
