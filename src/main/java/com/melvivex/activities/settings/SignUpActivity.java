/*
 * Collects a person's name, birth date, birth time, calendar type and gender, checks them, and
 * then either saves a new person or updates an existing one through AppState. onCreate reads the
 * launching intent's "mode" and "user" extras before wiring the views, so edit mode can prefill
 * the form and hand the stored person to the pickers. Tapping the date or time label opens a
 * picker dialog, and its callback writes the chosen values into the birth fields and the label.
 * The calendar and gender buttons set string codes and highlight one button per group. The save
 * listener checks the inputs in a fixed order, looks up a Manse record, and then registers or
 * updates. On Android 13 and later a checkbox lets the user request the notification permission,
 * and NotificationPreference records the outcome.
 */
package com.melvivex.activities.settings;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.melvivex.R;
import com.melvivex.fortune.models.Manse;
import com.melvivex.fortune.models.ManseUser;
import com.melvivex.views.dialog.DatePickerDialogFragment;
import com.melvivex.views.dialog.TimePickerDialogFragment;
import com.melvivex.views.dialog.listeners.OnDateSelectedListener;
import com.melvivex.views.dialog.listeners.OnTimeSelectedListener;

import java.io.Serializable;
import java.util.Locale;

import net.dorvitia.obfuscated.DialogAction;
import net.dorvitia.obfuscated.AlarmScheduler;
import net.dorvitia.obfuscated.AppState;
import net.dorvitia.obfuscated.NotificationPreference;
import net.dorvitia.obfuscated.FortuneDatabase;

public class SignUpActivity extends AppCompatActivity implements Serializable {

    private AppCompatEditText nameEdit;
    private CheckBox alarmCheckBox;
    private TextView birthDateView, birthTimeView;
    private FortuneDatabase fortuneCache;
    private AppState manseService;

    private DatePickerDialogFragment datePickerDialog;
    private TimePickerDialogFragment timePickerDialog;

    private NotificationPreference notificationPrefs;
    private AlarmScheduler dataHelper;

    /**
     * True only when the intent's "mode" extra is true. It makes initViews prefill the form, makes
     * the date picker get the stored person, and makes save call updateUser instead of
     * registerUser.
     */
    private boolean editMode = false;
    /**
     * Read from the intent's "user" extra, so it is null when no extra was sent. In edit mode its
     * id picks the row that updateUser changes.
     */
    private ManseUser user;
    private LinearLayout alarmLayout;

    /**
     * calendarType stays "-1" until a calendar button is tapped, and save rejects that value. The
     * buttons set "solar" or "lunar". leapFlag is "1" only for the leap-month button, and gender
     * is "M" or "F".
     */
    private String userName,
            birthDate,
            calendarType = "-1",
            leapFlag,
            gender,
            birthTime;

    /**
     * Filled by the picker callbacks or by fillFormFromUser. Save uses them as numbers for range
     * checks and the Manse lookup, and passes them as strings when storing.
     */
    private int birthYear, birthMonth, birthDay, birthHour, birthMinute;

    /**
     * Button order matches the clickIdx values: calendar is 0 solar, 1 lunar, 2 leap month; gender
     * is 0 male, 1 female.
     */
    private Button[] calendarButtons;
    private Button[] genderButtons;

    final private View.OnClickListener birthDateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The dialog is built on the first tap and reused afterwards. Edit mode passes 2 and
            // the stored person, while a new sign-up passes 0 and null.
            if (datePickerDialog == null) {
                if (editMode) {
                    datePickerDialog = DatePickerDialogFragment.newInstance(dateSelectedListener, 2, user);
                } else {
                    datePickerDialog = DatePickerDialogFragment.newInstance(dateSelectedListener, 0, null);
                }
            }
            // Runs any pending fragment transactions so isAdded reflects a show committed by an
            // earlier tap. Without this, a quick second tap could add the same fragment twice, and
            // the fragment manager rejects that with an IllegalStateException.
            getSupportFragmentManager().executePendingTransactions();
            if (!datePickerDialog.isAdded()) {
                datePickerDialog.show(getSupportFragmentManager(), "datePicker");
            }
        }
    };

    final private OnDateSelectedListener dateSelectedListener = new OnDateSelectedListener() {
        @Override
        public void onDateSelected(DialogAction action, int dateYear, int month, int dayOfMonth) {
            // Only a confirmed pick changes the stored date. For example, 1985, 3, 7 is shown as
            // "1985년 03월 07일".
            if (action == DialogAction.CONFIRM) {

                birthYear = dateYear;
                birthMonth = month;
                birthDay = dayOfMonth;

                birthDateView.setText(
                        String.format(Locale.KOREAN,
                                "%d년 %02d월 %02d일",
                                birthYear,
                                birthMonth,
                                birthDay).trim()
                );
                birthDateView.setTextColor(ContextCompat.getColor(getApplicationContext(), android.R.color.white));
            } else {
                // Any other action keeps the stored values and only resets the label colour:
                // unselectedColor while the label still shows its fixed prompt text, white once a
                // date has been picked.
                if ("생년월일".equals(birthDateView.getText().toString())) {
                    birthDateView.setTextColor(ContextCompat.getColor(getApplicationContext(),
                            R.color.unselectedColor));
                } else {
                    birthDateView.setTextColor(ContextCompat.getColor(getApplicationContext(),
                            android.R.color.white));
                }
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {

        }
    };

    final private View.OnClickListener birthTimeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Built once and reused. It is always given the user field, which is null outside edit
            // mode.
            if (timePickerDialog == null) {
                timePickerDialog = TimePickerDialogFragment.newInstance(timeSelectedListener, true, user);
            }
            getSupportFragmentManager().executePendingTransactions();
            if (!timePickerDialog.isAdded()) {
                timePickerDialog.show(getSupportFragmentManager(), "timePicker");
            }
        }
    };

    final private OnTimeSelectedListener timeSelectedListener = new OnTimeSelectedListener() {
        @Override
        public void onTimeSelected(DialogAction action, int hourOfDay, int minute) {
            // CONFIRM stores and shows the picked time. UNKNOWN records 00:00 and shows "00시 00분",
            // which save then accepts as a chosen time. Any other action changes nothing.
            switch (action) {
                case CONFIRM:
                    isLateNight(hourOfDay, minute);
                    birthHour = hourOfDay;
                    birthMinute = minute;
                    birthTimeView.setText(String.format(Locale.KOREAN, "%02d시 %02d분",
                            hourOfDay, minute).trim());
                    birthTimeView.setTextColor(ContextCompat.getColor(getApplicationContext(), android.R.color.white));
                    break;
                case UNKNOWN:
                    birthHour = 0;
                    birthMinute = 0;
                    birthTimeView.setText(String.format(Locale.KOREAN, "%02d시 %02d분",
                            birthHour, birthMinute).trim());
                    birthTimeView.setTextColor(ContextCompat.getColor(getApplicationContext(), android.R.color.white));
                    break;
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {

        }
    };

    final private View.OnClickListener calendarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Each case sets the calendar code together with the index of the button to highlight.
            // Only the three calendar buttons get this listener.
            int clickIdx = 0;
            switch (view.getId()) {
                case R.id.sign_up_lunar_btn:
                    calendarType = "lunar";
                    leapFlag = "0";
                    clickIdx = 1;
                    break;
                case R.id.sign_up_lunar_leap_btn:
                    calendarType = "lunar";
                    leapFlag = "1";
                    clickIdx = 2;
                    break;
                case R.id.sign_up_solar_btn:
                    calendarType = "solar";
                    leapFlag = "0";
                    clickIdx = 0;
                    break;
            }

            updateButtons(true, clickIdx);
        }
    };

    final private View.OnClickListener genderClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // gender and clickIdx move together, so the highlighted button always matches the
            // stored code.
            int clickIdx = 0;
            switch (view.getId()) {
                case R.id.sign_up_male_btn:
                    gender = "M";
                    clickIdx = 0;
                    break;
                case R.id.sign_up_female_btn:
                    gender = "F";
                    clickIdx = 1;
                    break;
            }

            updateButtons(false, clickIdx);
        }
    };

    final private View.OnClickListener saveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The name is trimmed only for the empty and length checks; the value stored later is
            // taken from the field again.
            String name = nameEdit.getText().toString().trim();
            String birth = birthDateView.getText().toString();
            // While a label still holds its fixed prompt text, it is turned into null so the
            // isEmpty checks below treat that field as not chosen.
            if (birth.equals("생년월일")) {
                birth = null;
            }

            String time = birthTimeView.getText().toString();
            if (time.equals("태어난 시간")) {
                time = null;
            }

            // The chain stops at the first failing check and shows one toast. The order is: name
            // present, name at most five characters, date, time, calendar type, gender, then the
            // leap-month check.
            if (TextUtils.isEmpty(name)) {
                Toast.makeText(SignUpActivity.this, "이름을 입력하세요", Toast.LENGTH_SHORT).show();
                return;
            } else if (name.length() > 5) {
                Toast.makeText(SignUpActivity.this, "이름은 다섯 글자까지만 입력가능 합니다.", Toast.LENGTH_SHORT).show();
                return;
            } else if (TextUtils.isEmpty(birth)) {
                Toast.makeText(SignUpActivity.this, "생년월일을 선택하세요", Toast.LENGTH_SHORT).show();
                return;
            } else if (TextUtils.isEmpty(time)) {
                Toast.makeText(SignUpActivity.this, "태어난 시간을 선택하세요", Toast.LENGTH_SHORT).show();
                return;
            } else if (calendarType.equals("-1")) {
                Toast.makeText(SignUpActivity.this, "음력/양력을 선택하세요", Toast.LENGTH_SHORT).show();
                return;
            } else if (TextUtils.isEmpty(gender)) {
                Toast.makeText(SignUpActivity.this, "성별을 선택하세요", Toast.LENGTH_SHORT).show();
                return;
            } else if (calendarType.equals("lunar") && leapFlag.equals("1")) {
                if (isLunarDateValid(String.valueOf(birthYear), "0" + String.valueOf(birthMonth))) {
                    Toast.makeText(SignUpActivity.this, "윤달을 확인해 주세요.", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            // formatBirthDate turns the date into a yyyyMMdd number for range checks. For example,
            // 1929, 12, 15 gives 19291215, which is rejected as solar (below 19300101) but
            // accepted as lunar (at least 19291202). The else branch is always lunar, because "-1"
            // was rejected above.
            if (calendarType.equals("solar")) {
                if (Integer.parseInt(formatBirthDate(birthYear, birthMonth, birthDay)) < 19300101) {
                    Toast.makeText(SignUpActivity.this, "양력의 생년월일은 1930년 1월 1일 이후만 선택이 가능합니다.", Toast.LENGTH_SHORT).show();
                    return;
                } else if (Integer.parseInt(formatBirthDate(birthYear, birthMonth, birthDay)) > 20240131) {
                    Toast.makeText(SignUpActivity.this, "양력의 생년월일은 2024년 1월 31일 이전만 선택이 가능합니다.", Toast.LENGTH_SHORT).show();
                    return;
                }
            } else {
                if (Integer.parseInt(formatBirthDate(birthYear, birthMonth, birthDay)) < 19291202) {
                    Toast.makeText(SignUpActivity.this, "음력의 생년월일은 1929년 12월 2일 이후만 선택이 가능합니다.", Toast.LENGTH_SHORT).show();
                    return;
                } else if (Integer.parseInt(formatBirthDate(birthYear, birthMonth, birthDay)) > 20231230) {
                    Toast.makeText(SignUpActivity.this, "음력의 생년월일은 2023년 12월 30일 이전만 선택이 가능합니다.", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            // The labels are stored in their display form, such as "1985년 03월 07일" and "07시 30분",
            // next to the separate numeric parts.
            userName = nameEdit.getText().toString();
            birthDate = birthDateView.getText().toString();
            birthTime = birthTimeView.getText().toString();
            String lunarType = leapFlag;

            // For lunar input, lunarType stays the leap flag. For solar input, it is replaced by
            // what convertSolarToLunar returns for the displayed date text.
            if (calendarType.equals("solar")) {
                //solar
                lunarType = manseService.convertSolarToLunar(birthDateView.getText().toString());
            }

            // The last argument is true only for birth times from 23:30 to 23:59, as decided by
            // isLateNight.
            Manse manse = manseService.findManse(birthYear,
                    birthMonth, birthDay, calendarType, lunarType
                    , isLateNight(birthHour, birthMinute));

            // When no Manse is found, the screen stays open so the user can correct the input.
            if (manse == null) {
                Toast.makeText(SignUpActivity.this, "입력하신 사주정보가 잘못되었습니다. 사주정보를 확인하여 주시기 바랍니다", Toast.LENGTH_SHORT).show();
            } else {
                if (editMode) {
                    updateUser(lunarType, manse);
                } else {
                    registerUser(lunarType, manse);
                }
            }
        }
    };

    /**
     * Needs a non-null user, which only edit mode provides. On success the screen closes; on
     * failure it stays open with a toast.
     */
    private void updateUser(String lunarType, Manse manse) {
        if (manseService.updateUser(userName, birthDate, birthTime, calendarType,
                lunarType, gender, String.valueOf(birthYear), String.valueOf(birthMonth),
                String.valueOf(birthDay), String.valueOf(birthHour), String.valueOf(birthMinute), manse, user.getId())) {
            Toast.makeText(SignUpActivity.this, "사용자 정보가 수정되었습니다.", Toast.LENGTH_SHORT).show();
            // the readings and the drawer read the current person's stored copy: it follows the edit
            if (fortuneCache.getCurrentUserId() == user.getId()) {
                fortuneCache.setCurrentUser(manseService.getPartnerManseUser(user.getId()));
            }

            finish();
        } else {
            Toast.makeText(SignUpActivity.this, "사용자 정보 수정이 실패하였습니다.", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Builds a number by joining the decimal digits of hour and minute. For example, 23 and 45
     * give "2345", which is 2345 and returns true. 22 and 50 give 2250, which returns false
     * because the hour is below 23.
     */
    public boolean isLateNight(int hour, int minute) {
        boolean isLate = false;
        int birthTime = Integer.parseInt(String.valueOf(hour) + String.valueOf(minute));
        if (hour >= 23 && (birthTime >= 2330 && birthTime <= 2359)) {
            isLate = true;
        }
        return isLate;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        // Both singletons are fetched before readIntentExtras, because the views wired there lead
        // to save handlers that use them.
        fortuneCache = FortuneDatabase.getInstance(getApplicationContext());
        manseService = AppState.getInstance(getApplicationContext());
        initServices();
        // Must run last: it sets editMode and user and only then calls initViews, where
        // fillFormFromUser reads user.
        readIntentExtras();
    }

    private void initServices() {
        notificationPrefs = new NotificationPreference(this);
        dataHelper = new AlarmScheduler(this);
    }

    /**
     * Finds the views and attaches every listener. Callers must set editMode and user before
     * calling it.
     */
    private void initViews() {
        calendarButtons = new Button[3];
        calendarButtons[0] = findViewById(R.id.sign_up_solar_btn); //양력
        calendarButtons[1] = findViewById(R.id.sign_up_lunar_btn); //음력
        calendarButtons[2] = findViewById(R.id.sign_up_lunar_leap_btn); //음력 - 윤달

        for (int i = 0; i < calendarButtons.length; i++) {
            calendarButtons[i].setOnClickListener(calendarClickListener);
        }

        genderButtons = new Button[2];
        genderButtons[0] = findViewById(R.id.sign_up_male_btn); //남자
        genderButtons[1] = findViewById(R.id.sign_up_female_btn); //여자

        for (int i = 0; i < genderButtons.length; i++) {
            genderButtons[i].setOnClickListener(genderClickListener);
        }

        findViewById(R.id.header_close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.sign_up_save_tv).setOnClickListener(saveClickListener);
        nameEdit = findViewById(R.id.sign_up_name_et);
        birthDateView = findViewById(R.id.sign_up_birth_tv);
        birthTimeView = findViewById(R.id.sign_up_time_tv);

        birthDateView.setOnClickListener(birthDateClickListener);
        birthTimeView.setOnClickListener(birthTimeClickListener);

        // Prefilling here sets the labels, numeric fields and codes, and highlights the matching
        // buttons, so an unchanged form can be saved as is.
        if (editMode) {
            fillFormFromUser();
        }

        alarmCheckBox = findViewById(R.id.alarm_check_box);
        alarmLayout = findViewById(R.id.alarm_check_linear);

        // The alarm row appears only on API 33 and later while POST_NOTIFICATIONS is not granted.
        // Older versions have no runtime notification permission, so the row stays hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int checkSelfPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS);
            if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                alarmLayout.setVisibility(View.VISIBLE);
            } else {
                alarmLayout.setVisibility(View.GONE);
            }
        } else {
            alarmLayout.setVisibility(View.GONE);
        }

        // Only checking the box starts a request. Unchecking it does not change the preference.
        alarmCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    requestNotificationPermission();
                }
            }
        });

    }

    /**
     * Same arguments as updateUser but without an id, so a new row is created. It closes only
     * after saving succeeds.
     */
    private void registerUser(String type, Manse manse) {
        if (manseService.saveUser(userName, birthDate, birthTime, calendarType,
                type, gender, String.valueOf(birthYear), String.valueOf(birthMonth),
                String.valueOf(birthDay), String.valueOf(birthHour), String.valueOf(birthMinute), manse)) {
            Toast.makeText(SignUpActivity.this, "사용자 등록이 완료되었습니다.", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(SignUpActivity.this, "사용자 등록이 실패하였습니다.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * First resets every button in the chosen group to the plain background and white text, then
     * marks the clickIdx button with bg_focusable_btn. clickIdx must be a valid index for that
     * group.
     */
    private void updateButtons(boolean isCalendarBtn, int clickIdx) {
        if (isCalendarBtn) {
            for (int i = 0; i < calendarButtons.length; i++) {
                Button btn = calendarButtons[i];
                btn.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.focusableButtonBackground));
                btn.setTextColor(ContextCompat.getColor(getApplicationContext(), android.R.color.white));
            }

            calendarButtons[clickIdx].setBackgroundResource(R.drawable.bg_focusable_btn);
            calendarButtons[clickIdx].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.focusableButtonTextAndBorderColor));
        } else {

            for (int i = 0; i < genderButtons.length; i++) {
                Button btn = genderButtons[i];
                btn.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.focusableButtonBackground));
                btn.setTextColor(ContextCompat.getColor(getApplicationContext(), android.R.color.white));
            }

            genderButtons[clickIdx].setBackgroundResource(R.drawable.bg_focusable_btn);
            genderButtons[clickIdx].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.focusableButtonTextAndBorderColor));
        }
    }

    /**
     * The month is compared as text, so callers must pass the same zero padding the table uses,
     * built as "0" plus the month number. Any year not in the table returns true.
     */
    private boolean isLunarDateValid(String year, String month) {

        // Returns false when the year and month match a known lunar leap month.
        if (year.equals("1930") && month.equals("06") ||
                year.equals("1933") && month.equals("05") ||
                year.equals("1936") && month.equals("03") ||
                year.equals("1938") && month.equals("07") ||
                year.equals("1941") && month.equals("06") ||
                year.equals("1944") && month.equals("04") ||
                year.equals("1947") && month.equals("02") ||
                year.equals("1949") && month.equals("07") ||
                year.equals("1952") && month.equals("05") ||
                year.equals("1955") && month.equals("03") ||
                year.equals("1957") && month.equals("08") ||
                year.equals("1960") && month.equals("06") ||
                year.equals("1963") && month.equals("04") ||
                year.equals("1966") && month.equals("03") ||
                year.equals("1968") && month.equals("07") ||
                year.equals("1971") && month.equals("05") ||
                year.equals("1974") && month.equals("04") ||
                year.equals("1976") && month.equals("08") ||
                year.equals("1979") && month.equals("06") ||
                year.equals("1982") && month.equals("04") ||
                year.equals("1984") && month.equals("010") ||
                year.equals("1987") && month.equals("06") ||
                year.equals("1990") && month.equals("05") ||
                year.equals("1993") && month.equals("03") ||
                year.equals("1995") && month.equals("08") ||
                year.equals("1998") && month.equals("05") ||
                year.equals("2001") && month.equals("04") ||
                year.equals("2004") && month.equals("02") ||
                year.equals("2006") && month.equals("07") ||
                year.equals("2009") && month.equals("05") ||
                year.equals("2012") && month.equals("03") ||
                year.equals("2014") && month.equals("09") ||
                year.equals("2017") && month.equals("05") ||
                year.equals("2020") && month.equals("04") ||
                year.equals("2023") && month.equals("02") ||
                year.equals("2025") && month.equals("06") ||
                year.equals("2028") && month.equals("05")) {
            return false;
        } else {
            return true;
        }

    }


    /**
     * Created in a field initializer, so it is registered before the activity starts, as the
     * Activity Result API requires. Each result goes to onPermissionResult.
     */
    private final ActivityResultLauncher permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::onPermissionResult);

    /**
     * Does nothing on API 33 and later when the permission is already granted. Below API 33 it
     * simply enables the preference.
     */
    private void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int checkSelfPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS);
            if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                // When a rationale is due, the preference is turned off first. Confirming the
                // dialog starts the request and turns it on right away, and onPermissionResult
                // later overwrites that with the real result. Cancelling leaves it off.
                if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    notificationPrefs.setNotificationEnabled(false);
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle("알림설정");
                        builder.setMessage("오늘의운세, 서비스 알림을 받기 위해서 '알림' 권한이 필요합니다.");
                        builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                                notificationPrefs.setNotificationEnabled(true);
                            }
                        });
                        builder.setNegativeButton("취소", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.cancel();
                            }
                        });
                        builder.show();
                    }
                } else {
                    // With no rationale due, the system permission prompt is launched directly.
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                }
            }
        } else {
            notificationPrefs.setNotificationEnabled(true);
        }
    }

    /**
     * The stored preference follows the grant result, true or false.
     */
    private void onPermissionResult(Boolean result) {
        if (result) {
            notificationPrefs.setNotificationEnabled(true);
        } else {
            notificationPrefs.setNotificationEnabled(false);
        }
    }


    /**
     * Zero-pads month and day so the digits read as a comparable yyyyMMdd number. For example,
     * 2001, 4, 9 gives "20010409".
     */
    private String formatBirthDate(int year, int month, int day) {
        return String.format(Locale.KOREAN, "%d%02d%02d", year, month, day);
    }

    /**
     * Needs a non-null user. Integer.parseInt throws NumberFormatException if a stored year,
     * month, day, hour or minute is not numeric.
     */
    private void fillFormFromUser() {
        nameEdit.setText(user.getF_name());
        userName = user.getF_name();

        birthDateView.setText(user.getF_birthdate());
        birthYear = Integer.parseInt(user.getF_year());
        birthMonth = Integer.parseInt(user.getF_month());
        birthDay = Integer.parseInt(user.getF_day());

        birthTimeView.setText(user.getF_birthtime());
        birthHour = Integer.parseInt(user.getF_hour());
        birthMinute = Integer.parseInt(user.getF_min());

        gender = user.getF_sex();

        // Any gender other than "M" highlights the female button.
        if (gender.equals("M")) {
            updateButtons(false, 0);
        } else {
            updateButtons(false, 1);
        }

        leapFlag = user.getF_youn();
        // Any value other than "solar" is treated as lunar. Then leap flag "0" selects the plain
        // lunar button, and any other value selects the leap-month button.
        if (user.getF_solunar().equals("solar")) {
            calendarType = "solar";
            updateButtons(true, 0);
        } else {
            calendarType = "lunar";
            if (leapFlag.equals("0")) {
                updateButtons(true, 1);
            } else {
                updateButtons(true, 2);
            }
        }
    }

    private void readIntentExtras() {

        Intent intent = getIntent();

        if (intent != null) {
            // Without extras, editMode stays false and user stays null, so the form opens empty
            // for a new person.
            editMode = intent.getBooleanExtra("mode", false);
            user = (ManseUser) intent.getSerializableExtra("user");
        }

        initViews();
    }
}
