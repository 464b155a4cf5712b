/*
 * Shows a date picker in a non-cancelable dialog and hands the chosen date back to a listener.
 * newInstance packs the listener, a mode flag and a user into the arguments bundle, and onCreate
 * reads them back. onViewCreated then uses the mode to seed the picker and to label the confirm
 * button. Both buttons go through onButtonClick, which reports the picker's current date with the
 * pressed action and then dismisses, so the listener hears from cancel as well as confirm.
 */
package com.melvivex.views.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.melvivex.R;
import com.melvivex.fortune.models.ManseUser;
import com.melvivex.views.dialog.listeners.DialogButtonClickListener;
import com.melvivex.views.dialog.listeners.OnDateSelectedListener;

import java.util.Calendar;

import net.dorvitia.obfuscated.DialogAction;

@SuppressLint("ParcelCreator")
public class DatePickerDialogFragment extends DialogFragment implements DialogButtonClickListener {

    /**
     * Mode 0 seeds a fixed default date, 1 today's date and 2 the user's stored date; any other
     * value leaves the picker at its own default.
     */
    private int mode;
    private DatePicker datePicker;
    private ManseUser manseUser;
    private OnDateSelectedListener dateListener;

    public static DatePickerDialogFragment newInstance(OnDateSelectedListener dateListener, int flag, ManseUser manseUser) {
        DatePickerDialogFragment fragment = new DatePickerDialogFragment();

        Bundle args = new Bundle();
        args.putInt("flag", flag);
        // The listener and user travel as Serializable extras inside the arguments, so onCreate
        // can read them again after the fragment is recreated.
        args.putSerializable("listener", dateListener);
        args.putSerializable("user", manseUser);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps do not close the dialog; only the two buttons do.
        setCancelable(false);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.PopupDialog);

        Bundle args = getArguments();
        if(args != null) {
            dateListener = (OnDateSelectedListener) args.getSerializable("listener");
            mode = args.getInt("flag", 0);
            manseUser = (ManseUser) args.getSerializable("user");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_date_picker, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        datePicker = view.findViewById(R.id.date_picker);

        switch(mode) {
            case 0:
                // 기본 날자 1980-07-09
                datePicker.updateDate(1980, 6, 9);
                break;
            case 1:
                // 오늘 날자 운세 현재 날자 세팅..
                Calendar calendar = Calendar.getInstance();
                datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                break;
            case 2:
                // Mode 2 needs a non-null user whose year, month and day are numeric strings; a
                // month of "03" becomes 3 and then picker index 2.
                String month = manseUser.getF_month();
                String day = manseUser.getF_day();

                month = stripLeadingZero(month);
                day = stripLeadingZero(day);

                datePicker.updateDate(Integer.parseInt(manseUser.getF_year()), Integer.parseInt(month) - 1, Integer.parseInt(day));
                break;
        }

        view.findViewById(R.id.date_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClick(DialogAction.CANCEL);
            }
        });

        TextView dateConfirmTv = view.findViewById(R.id.date_confirm_tv);
        // Only mode 1 gets its own confirm label; every other mode uses the generic one.
        if (mode == 1) {
            dateConfirmTv.setText("운세보기");
        } else {
            dateConfirmTv.setText("확인");
        }
        dateConfirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onButtonClick(DialogAction.CONFIRM);
            }
        });
    }

    @Override
    public void onButtonClick(DialogAction action) {
        // Focus is cleared first so that a value being typed into a picker field loses focus
        // before the getters read the date.
        View view = datePicker.getFocusedChild();
        if(view != null) {
            view.clearFocus();
        }

        if(dateListener != null) {
            // The month is shifted back to 1-12 for the listener, undoing the zero-based picker
            // index, e.g. index 6 is reported as 7.
            dateListener.onDateSelected(action, datePicker.getYear(), (datePicker.getMonth() + 1), datePicker.getDayOfMonth());
        }

        // Dismissal happens after the callback, and also when no listener was set.
        dismiss();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing; the fragment's data lives in its arguments bundle.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Only strings whose first character is '0' are altered, and then every '0' in them is
     * removed; strings starting with any other character pass through unchanged.
     */
    private String stripLeadingZero(String str) {
        // strip 0... 09 -> 9
        if (str.indexOf('0') == 0) {
            str = str.replace("0", "");
        }

        return str;
    }
}
