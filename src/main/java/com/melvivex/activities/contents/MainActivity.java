/*
 * Runs the home screen: a three-column grid of fortune entries, a side drawer with user info and a
 * settings menu, and the start-up prompts for an app review and for notification permission.
 * onCreate creates the helpers and views. onResume refreshes the drawer header from the selected
 * user and matches the daily alarm to the stored notification flag. Each grid tap must pass a
 * network check, then a check that any user is registered, then a check that one is selected,
 * before it opens the screen for that entry. Back closes the drawer first, and otherwise opens an
 * exit screen whose OK result closes the whole task.
 */
package com.melvivex.activities.contents;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.igaworks.ssp.AdPopcornSSP;
import com.nasmedia.admixerssp.common.AdMixer;
import com.melvivex.R;
import com.melvivex.activities.banner.EndToolActivity;
import com.melvivex.activities.settings.NotificationSettingActivity;
import com.melvivex.activities.settings.ReportActivity;
import com.melvivex.activities.settings.SettingsActivity;
import com.melvivex.activities.settings.SignUpActivity;
import com.melvivex.activities.settings.UserListActivity;
import com.melvivex.adapters.listeners.OnRecyclerItemClickListener;
import com.melvivex.adapters.models.MainContents;
import com.melvivex.ads.AdsConfig;
import com.melvivex.advice.Activitys.AdviceActivity;
import com.melvivex.fortune.models.ManseUser;
import com.melvivex.views.dialog.listeners.DialogButtonClickListener;
import com.melvivex.views.dialog.listeners.OnDialogDismissListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

import net.dorvitia.obfuscated.MenuAdapter;
import net.dorvitia.obfuscated.MainContentsAdapter;
import net.dorvitia.obfuscated.DialogAction;
import net.dorvitia.obfuscated.Review01Dialog;
import net.dorvitia.obfuscated.PopupType;
import net.dorvitia.obfuscated.Review02Dialog;
import net.dorvitia.obfuscated.ReviewCounterDialog;
import net.dorvitia.obfuscated.ReviewEndDialog;
import net.dorvitia.obfuscated.MessageDialog;
import net.dorvitia.obfuscated.DividerItemDecoration;
import net.dorvitia.obfuscated.AlarmScheduler;
import net.dorvitia.obfuscated.NetworkCheckDialog;
import net.dorvitia.obfuscated.NetworkUtil;
import net.dorvitia.obfuscated.AppState;
import net.dorvitia.obfuscated.ContentsType;
import net.dorvitia.obfuscated.FortuneType;
import net.dorvitia.obfuscated.NotificationPreference;
import net.dorvitia.obfuscated.FortuneDatabase;

/**
 * The activity overrides Parcel methods declared by the listener interface it implements, and
 * lint's check for a missing CREATOR field is silenced here.
 */
@SuppressLint("ParcelCreator")
public class MainActivity extends AppCompatActivity implements OnRecyclerItemClickListener, AdapterView.OnItemClickListener{

    /**
     * Pool for setupBackground, which draws an index with nextInt(5), so that bound has to match
     * this array's length of five.
     */
    private static final int backgroundImages[] = {
            R.drawable.img_main_1,
            R.drawable.img_main_2,
            R.drawable.img_main_3,
            R.drawable.img_main_4,
            R.drawable.img_main_5
    };

    /**
     * Adapter over the list from buildMainContents; onRecyclerItemClick reads the tapped entry
     * back from it by position, so the grid order and the dispatch come from the same list.
     */
    private MainContentsAdapter contentsAdapter;

    private Toolbar toolbar;

    private DrawerLayout drawerLayout;

    private NavigationView navigationView;
    
    /**
     * Store for the selected user, the review counter and step, and the stored tarot day; it is
     * fetched in onCreate before showReviewDialogs reads it.
     */
    private FortuneDatabase fortunePrefs;

    /**
     * Supplies the registered user count behind hasRegisteredUsers.
     */
    private AppState manage;

    private ImageView drawerButton;

    private ImageView backgroundView;

    private TextView userDateView;

    /**
     * Assigned in setupDrawerViews and written by updateUserHeader in onResume, so setupViews must
     * run in onCreate before the first resume.
     */
    private TextView userMessageView;

    private MessageDialog messageDialog;

    private NetworkCheckDialog networkCheckDialog;

    /**
     * Shared by showReviewDialogs and showNetworkCheckDialog; each call replaces the stored
     * listener, and the review listener reads this field again when it opens the next review
     * dialog in its chain.
     */
    private OnDialogDismissListener dialogListener;

    /**
     * Holds the notification on/off flag and the alarm hour and minute; it is created in
     * initHelpers.
     */
    private NotificationPreference notificationPrefs;

    /**
     * Sets and cancels the daily alarm; syncNotificationSetting compares its isAlarmSet state with
     * the stored flag.
     */
    private AlarmScheduler notificationChecker;

    /**
     * Called from onCreate, so the permission logic in requestNotificationPermission runs each
     * time the activity is created.
     */
    private void checkNotificationPermission(Context context) {
        requestNotificationPermission();
    }

    /**
     * True once at least one user is registered, even if none is selected; hasSelectedUser is the
     * separate test for a chosen user.
     */
    private boolean hasRegisteredUsers() {
        return manage.getUserCount() >= 1;
    }

    private void setupBackground() {
        backgroundView = findViewById(R.id.main_bg_iv);

        Random random = new Random();
        // nextInt(5) returns 0 to 4, each a valid index into the five images; for example, 3 shows
        // the fourth image.
        int n = random.nextInt(5);

        backgroundView.setImageResource(backgroundImages[n]);
    }

    private void setupRecyclerView() {
        Drawable hDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.horizontal_divider);
        Drawable vDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.vertical_divider);

        // The 3 matches the grid's span count below; with the eighteen entries from
        // buildMainContents the grid fills six rows of three.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(hDrawable, vDrawable, 3);

        RecyclerView recyclerView = findViewById(R.id.main_rv);
        recyclerView.smoothScrollToPosition(0);
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        recyclerView.addItemDecoration(itemDecoration);
        // With nested scrolling off, the list does not pass nested scroll events on to a scrolling
        // parent.
        recyclerView.setNestedScrollingEnabled(false);

        // The activity acts as the item click listener, and taps arrive in onRecyclerItemClick.
        contentsAdapter = new MainContentsAdapter(buildMainContents(), this);

        recyclerView.setAdapter(contentsAdapter);
    }

    private void setupDrawerViews() {
        drawerLayout = findViewById(R.id.drawer_layout);
        drawerButton = findViewById(R.id.main_drawer_iv);
        drawerButton.setOnClickListener(drawerClickListener);
        navigationView = findViewById(R.id.nav_view);
        userMessageView = findViewById(R.id.main_user_message_tv);
        userDateView = findViewById(R.id.main_user_date_tv);

        // Tapping the user banner opens a store listing through a market: URI rather than an
        // in-app screen.
        findViewById(R.id.main_user_container).setOnClickListener(marketClickListener);
        userDateView.setText("광고 없는 운세공감");
    }

    private void initHelpers() {
        // Both helpers must exist before requestNotificationPermission and syncNotificationSetting
        // use them, which is why onCreate calls this before the permission check and before
        // onResume can run.
        notificationPrefs = new NotificationPreference(this);
        notificationChecker = new AlarmScheduler(this);
    }

    private void setupMenuList() {
        // Setup Listview
        ListView listView = findViewById(R.id.main_menu_lv);
        // Taps on menu rows go to onItemClick, which maps positions 0 to 3 to screens.
        listView.setAdapter(new MenuAdapter());
        // Setup Click Listener
        listView.setOnItemClickListener(this);
    }

    private void setupToolbar() {
        toolbar = findViewById(R.id.toolbar);
        // Set ActionBar
        setSupportActionBar(toolbar);
        // Hide title
        setTitle("");
    }

    /**
     * Runs on every resume, so after a return from the user list or sign-up screen the header
     * shows the current selection without a restart.
     */
    private void updateUserHeader() {
        // Get the selected user
        ManseUser user = fortunePrefs.getManseUser();
        // Check user is null
        if (user != null) {
            String userName = user.getF_name();
            String birthDate = user.getF_birthdate();

            TextView nameTextView = findViewById(R.id.main_navigation_header_user_name_tv);
            TextView bDateTextView = findViewById(R.id.main_navigation_header_birth_date_tv);

            // The stored name is shown with a fixed suffix appended, and the birth date string is
            // shown as stored.
            nameTextView.setText(userName + "님");
            bDateTextView.setText(birthDate);

            userMessageView.setText(getString(R.string.main_message2));
        } else {
            // With no current user, as after the current one was deleted, the header shows none.
            ((TextView) findViewById(R.id.main_navigation_header_user_name_tv)).setText("사용자 없음");
            ((TextView) findViewById(R.id.main_navigation_header_birth_date_tv)).setText("");
            userMessageView.setText("사용자를 선택해주세요.");
        }
    }

    /**
     * All five steps run from onCreate after setContentView, since each looks up views in
     * activity_main. setupDrawerViews assigns drawerLayout and userMessageView, which
     * onBackPressed, onItemClick and updateUserHeader use later.
     */
    private void setupViews() {
        setupBackground();
        setupMenuList();
        setupToolbar();
        setupDrawerViews();
        setupRecyclerView();
    }

    /**
     * Attached to the user banner in setupDrawerViews.
     */
    private View.OnClickListener marketClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Open Play Store
            Intent marketLink = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.unsecommspremium"));
            startActivity(marketLink);
        }
    };

    /**
     * Toggles the drawer from its icon. With no registered user it shows a dialog whose button
     * opens sign-up instead, so this button does not open the drawer until a user exists.
     */
    private View.OnClickListener drawerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (hasRegisteredUsers() == false) {
                messageDialog = MessageDialog.newInstance(
                        "운세 이용을 위해\n생년월일을 입력해주세요.",
                        new DialogButtonClickListener() {
                            @Override
                            public void onButtonClick(DialogAction action) {
                                startActivity(new Intent(getApplicationContext(), SignUpActivity.class));
                            }

                            // Parcel methods declared by the dialog listener interface; nothing is
                            // written and no special contents are reported.
                            @Override
                            public int describeContents() {
                                return 0;
                            }

                            @Override
                            public void writeToParcel(Parcel dest, int flags) {
                            }
                        }, false);
                // The grid's sign-up and user-selection dialogs use the same tag.
                messageDialog.show(getSupportFragmentManager(), "noUserDialog");
            } else {
                // Works on the start edge: an open drawer is closed, a closed one is opened.
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    drawerLayout.openDrawer(GravityCompat.START);
                }
            }
        }
    };

    /**
     * Stores the outcome from permissionLauncher as the notification flag;
     * syncNotificationSetting, run from onResume, matches the alarm to this flag.
     */
    private void onPermissionResult(Boolean success) {
        if (success) {
            notificationPrefs.setNotificationEnabled(true);
        } else {
            notificationPrefs.setNotificationEnabled(false);
        }
    }

    /**
     * Builds the eighteen grid entries in display order, three per row. Each entry pairs a label
     * and icon with the ContentsType that onRecyclerItemClick switches on, so a new entry needs a
     * matching case there to open anything.
     */
    private ArrayList buildMainContents() {
        ArrayList<MainContents> contents = new ArrayList<>();

        contents.add(new MainContents("오늘의운세", R.drawable.ic_today_fortune, ContentsType.TODAY_FORTUNE));
        contents.add(new MainContents("꿈풀이", R.drawable.ic_dream, ContentsType.DREAM_READING));
        contents.add(new MainContents("오늘의타로", R.drawable.ic_taro, ContentsType.TODAY_TARO));

        contents.add(new MainContents("주간로또운", R.drawable.ic_lotto, ContentsType.WEEKLY_LOTTO_FORTUNE));
        contents.add(new MainContents("신년운세",  R.drawable.ic_new_year, ContentsType.NEW_YEAR_FORTUNE));
        contents.add(new MainContents("토정비결",  R.drawable.ic_tojeong, ContentsType.TOJEONG));

        contents.add(new MainContents("10년운세",  R.drawable.ic_decade, ContentsType.DECADE_FORTUNE));
        contents.add(new MainContents("전통사주", R.drawable.ic_traditional_saju, ContentsType.TRADITIONAL_FORTUNE));
        contents.add(new MainContents("전통궁합", R.drawable.ic_traditional_gunghap, ContentsType.TRADITIONAL_COMPATIBILITY));

        contents.add(new MainContents("당사주", R.drawable.ic_dang_saju, ContentsType.DANG_SAJU));
        contents.add(new MainContents("오행사주", R.drawable.ic_ohang_saju, ContentsType.OHANG_SAJU));
        contents.add(new MainContents("오행궁합", R.drawable.ic_ohang_gunghap, ContentsType.OHANG_COMPATIBILITY));

        contents.add(new MainContents("인생풀이", R.drawable.ic_life_explanation, ContentsType.LIFE_EXPLANATION));
        contents.add(new MainContents("혈액형운세", R.drawable.ic_blood, ContentsType.BLOOD_TYPE_FORTUNE));
        contents.add(new MainContents("별자리운세", R.drawable.ic_star, ContentsType.CONSTELLATION_FORTUNE));

        contents.add(new MainContents("사주명식", R.drawable.ic_myongsik, ContentsType.SAJU_MEONGSIK));
        contents.add(new MainContents("사주분석", R.drawable.ic_bunsuk, ContentsType.SAJU_ANALYSIS));
        contents.add(new MainContents("운세상담", R.drawable.ic_recommend, ContentsType.ADVICE));
        return contents;
    }

    /**
     * Shows a review prompt when the stored counter equals 6 and sets up the listener that walks
     * the chain of review dialogs. Each dismissal rewrites the counter: 7 after a confirm or plain
     * cancel, -1 after an UNKNOWN action. For either stored value the equality test with 6 below
     * no longer matches. Step 2 sends later prompts straight to the second review dialog.
     */
    private void showReviewDialogs() {
        dialogListener = new OnDialogDismissListener() {
            @Override
            public void onDialogDismiss(PopupType type, DialogAction action) {
                switch (type) {
                    case REVIEW_COUNTER:
                        // Example: counter 6 and a step other than 2, and the user cancels the
                        // counter dialog. The counter becomes 7 and the end dialog is shown; its
                        // REVIEW_END dismissal matches no case in this switch, so nothing more
                        // changes.
                        if (action.equals(DialogAction.CANCEL)) {
                            fortunePrefs.setReviewCounter(7);

                            ReviewEndDialog.newInstance(
                                    PopupType.REVIEW_END, dialogListener
                            ).show(getSupportFragmentManager(), "reviewcounter");
                        } else {
                            // Any other action leads to the first review dialog, or to the second
                            // once the step is 2.
                            if (fortunePrefs.getReviewStep() != 2) {
                                Review01Dialog.newInstance(
                                        PopupType.REVIEW_01, dialogListener
                                ).show(getSupportFragmentManager(), "reviewcounter");
                            } else {
                                Review02Dialog.newInstance(
                                        PopupType.REVIEW_02, dialogListener
                                ).show(getSupportFragmentManager(), "reviewcounter");
                            }
                        }
                        break;

                    case REVIEW_01:
                        // CONFIRM opens the store listing and stores 7. UNKNOWN marks step 2 and
                        // stores -1, so a later prompt at counter 6 skips straight to the second
                        // dialog. Any other action stores 7.
                        if (action.equals(DialogAction.CONFIRM)) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.melvivex")));
                            fortunePrefs.setReviewCounter(7);
                        } else if (action.equals(DialogAction.UNKNOWN)) {
                            fortunePrefs.setReviewStep(2);
                            fortunePrefs.setReviewCounter(-1);
                        } else {
                            fortunePrefs.setReviewCounter(7);
                        }
                        break;

                    case REVIEW_02:
                        // Same as the first dialog except that UNKNOWN leaves the step alone; on
                        // every path here the step is already 2.
                        if (action.equals(DialogAction.CONFIRM)) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.melvivex")));
                            fortunePrefs.setReviewCounter(7);
                        } else if (action.equals(DialogAction.UNKNOWN)) {
                            fortunePrefs.setReviewCounter(-1);
                        } else {
                            fortunePrefs.setReviewCounter(7);
                        }
                        break;
                }
            }

            // Parcel methods from the listener interface; nothing is written.
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
            }
        };

        // The review prompt appears once the counter reaches 6
        if (fortunePrefs.getReviewCounter() == 6 && fortunePrefs.getReviewStep() == 2) {
            // Step 2 goes straight to the second review dialog, and any other step starts with the
            // counter dialog. Each dialog uses one tag, which onCreate uses to find and remove a
            // restored copy.
            Review02Dialog.newInstance(PopupType.REVIEW_02, dialogListener).show(getSupportFragmentManager(),
                    "reviewcounter");
        } else if (fortunePrefs.getReviewCounter() == 6 && fortunePrefs.getReviewStep() != 2) {
            ReviewCounterDialog.newInstance(PopupType.REVIEW_COUNTER, dialogListener).show(getSupportFragmentManager(),
                    "reviewcounter");
        }
    }

    /**
     * True when a user is selected in the store, as distinct from hasRegisteredUsers, which only
     * counts users.
     */
    private boolean hasSelectedUser() {
        return fortunePrefs.getManseUser() != null;
    }

    /**
     * Runs on each resume, so a change made on the notification settings screen takes effect on
     * return. When the flag and the alarm state already agree, nothing happens. With the flag true
     * and no alarm, the alarm is set at the stored hour and minute, and a failed setAlarm turns
     * the flag off so both agree again. With the flag false and an alarm set, the alarm is
     * cancelled. Any exception is caught and dropped.
     */
    private void syncNotificationSetting() {
        try {
            boolean canNotify = notificationPrefs.isNotificationEnabled();

            // Bring the scheduled alarm in line with the stored preference
            if (canNotify != notificationChecker.isAlarmSet()) {
                if (canNotify) {
                    int hour = notificationPrefs.getHour();
                    int minute = notificationPrefs.getMinute();

                    if (notificationChecker.setAlarm(hour, minute) == false) {
                        notificationPrefs.setNotificationEnabled(false);
                    }

                } else {
                    notificationChecker.cancelAlarm();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * On API 33 and above, an already granted permission changes nothing. When the system says a
     * rationale should be shown, the flag is turned off first and an explanation dialog offers to
     * ask again. With no rationale to show, the system request is launched directly, and its
     * result arrives in onPermissionResult.
     */
    private void requestNotificationPermission() {
        // Version Code => 33 : Android(13.0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    // Change post notification status to false
                    notificationPrefs.setNotificationEnabled(false);

                    // ActivityCompat's form of the same rationale check for this permission guards
                    // the explanation dialog.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.POST_NOTIFICATIONS)) {

                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                        alertDialog.setTitle("알림설정");
                        alertDialog.setMessage("오늘의운세, 서비스 알림을 받기 위해서 '알림' 권한이 필요합니다.");

                        alertDialog.setPositiveButton("확인", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The flag is set true right after the launch, before the user
                                // answers; onPermissionResult later overwrites it with the real
                                // outcome.
                                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);

                                notificationPrefs.setNotificationEnabled(true);
                            }
                        });

                        alertDialog.setNegativeButton("취소", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancelling leaves the flag false, as set above.
                                dialog.cancel();
                            }
                        });

                        alertDialog.show();
                    }
                } else {
                    // The result of this request arrives in onPermissionResult, which stores it as
                    // the flag.
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                }
            }
        } else if (!notificationPrefs.hasNotificationSetting()) {
            // Below API 33, POST_NOTIFICATIONS is not a runtime permission, so notifications are
            // turned on without asking, once; a later choice in the settings stays.
            notificationPrefs.setNotificationEnabled(true);
        }
    }

    /**
     * Shows the offline dialog for grid taps. Its listener takes no action for any button, so the
     * dialog only informs, and it replaces the shared dialogListener field.
     */
    private void showNetworkCheckDialog() {
        dialogListener = new OnDialogDismissListener() {
            @Override
            public void onDialogDismiss(PopupType type, DialogAction action) {
                switch (type) {
                    case NETWORK_CHECK:
                        if (action.equals(DialogAction.CONFIRM)) {
                        }
                        break;
                }
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
            }
        };

        networkCheckDialog = NetworkCheckDialog.newInstance(
                PopupType.NETWORK_CHECK, dialogListener
        );
        networkCheckDialog.show(getSupportFragmentManager(), "networkcheck");
    }

    /**
     * Checks run in this order: offline shows the network dialog; no registered user offers
     * sign-up; users present but none selected offers the user list; only after all three does the
     * tapped entry open.
     */
    @Override
    public void onRecyclerItemClick(View view, int position) {
        if (NetworkUtil.isConnected(getApplicationContext()) == false) {
            showNetworkCheckDialog();
        } else {
            if (hasRegisteredUsers() == false) {
                messageDialog = MessageDialog.newInstance(
                        "운세 이용을 위해\n생년월일을 입력해주세요.",
                        new DialogButtonClickListener() {
                            @Override
                            public void onButtonClick(DialogAction action) {
                                startActivity(new Intent(getApplicationContext(), SignUpActivity.class));
                            }

                            @Override
                            public int describeContents() {
                                return 0;
                            }

                            @Override
                            public void writeToParcel(Parcel dest, int flags) {
                            }
                        }, false);
                messageDialog.show(getSupportFragmentManager(), "noUserDialog");
            } else {
                // Users exist but none is selected, so the dialog's button leads to the user list
                // to pick one.
                if (hasSelectedUser() == false) {
                    messageDialog = MessageDialog.newInstance(
                            "운세 이용을 위해\n사용자를 선택해주세요.",
                            new DialogButtonClickListener() {
                                @Override
                                public void onButtonClick(DialogAction action) {
                                    startActivity(new Intent(getApplicationContext(), UserListActivity.class));
                                }

                                @Override
                                public int describeContents() {
                                    return 0;
                                }

                                @Override
                                public void writeToParcel(Parcel dest, int flags) {
                                }
                            }, false);
                    messageDialog.show(getSupportFragmentManager(), "noUserDialog");
                } else {
                    // position indexes the adapter's list, built by buildMainContents; for
                    // example, position 0 is the today-fortune entry and position 1 the dream
                    // entry.
                    MainContents contents = contentsAdapter.getItem(position);
                    ContentsType type = contents.getContentsType();
                    String title = contents.getTitle();
                    Intent intent;

                    // Entries go to one of three screen kinds. List entries pass their
                    // ContentsType and title; bridge entries pass a FortuneType, a title and a
                    // label for the bottom button; viewer entries pass a FortuneType and a fixed
                    // title. Dream and advice pass no extras. A type with no case here does
                    // nothing.
                    switch (type) {
                        case TODAY_FORTUNE:
                            intent = new Intent(getApplicationContext(), FortuneListActivity.class);
                            intent.putExtra("type", type);
                            intent.putExtra("title", title);
                            startActivity(intent);
                            break;

                        case WEEKLY_LOTTO_FORTUNE:
                            intent = new Intent(getApplicationContext(), FortuneListActivity.class);
                            intent.putExtra("type", type);
                            intent.putExtra("title", title);
                            startActivity(intent);
                            break;

                        case TOJEONG:
                            intent = new Intent(getApplicationContext(), FortuneListActivity.class);
                            intent.putExtra("type", type);
                            // The title gets a fixed year prefix; the new-year entry below does
                            // the same.
                            intent.putExtra("title", "2026년 " + title);
                            startActivity(intent);
                            break;

                        case NEW_YEAR_FORTUNE:
                            // The bridge screen gets a FortuneType in place of the ContentsType,
                            // plus a label for its bottom button.
                            intent = new Intent(getApplicationContext(), BridgeActivity.class);
                            intent.putExtra("type", FortuneType.NEW_YEAR_BUSINESS);
                            intent.putExtra("title", "2026년 " + title);
                            intent.putExtra("bottom", "운세보기");
                            startActivity(intent);
                            break;

                        case TRADITIONAL_FORTUNE:
                            intent = new Intent(getApplicationContext(), FortuneListActivity.class);
                            intent.putExtra("type", type);
                            intent.putExtra("title", title);
                            startActivity(intent);
                            break;

                        case TRADITIONAL_COMPATIBILITY:
                            intent = new Intent(getApplicationContext(), BridgeActivity.class);
                            intent.putExtra("title", "전통궁합");
                            intent.putExtra("type", FortuneType.TRADITIONAL_COMPATIBILITY);
                            intent.putExtra("bottom", "궁합보기");
                            startActivity(intent);
                            break;

                        case DANG_SAJU:
                            intent = new Intent(getApplicationContext(), FortuneListActivity.class);
                            intent.putExtra("type", type);
                            intent.putExtra("title", title);
                            startActivity(intent);
                            break;

                        case OHANG_SAJU:
                            intent = new Intent(getApplicationContext(), FortuneListActivity.class);
                            intent.putExtra("type", type);
                            intent.putExtra("title", title);
                            startActivity(intent);
                            break;

                        case OHANG_COMPATIBILITY:
                            intent = new Intent(getApplicationContext(), BridgeActivity.class);
                            intent.putExtra("title", "오행궁합");
                            intent.putExtra("type", FortuneType.OHANG_COMPATIBILITY);
                            intent.putExtra("bottom", "궁합보기");
                            startActivity(intent);
                            break;

                        case LIFE_EXPLANATION:
                            intent = new Intent(getApplicationContext(), FortuneListActivity.class);
                            intent.putExtra("type", type);
                            intent.putExtra("title", title);
                            startActivity(intent);
                            break;

                        case BLOOD_TYPE_FORTUNE:
                            intent = new Intent(getApplicationContext(), FortuneListActivity.class);
                            intent.putExtra("type", type);
                            intent.putExtra("title", title);
                            startActivity(intent);
                            break;

                        case DREAM_READING:
                            intent = new Intent(getApplicationContext(), DreamActivity.class);
                            startActivity(intent);
                            break;
                            
                        case TODAY_TARO:
                            // Today's card was already drawn if the stored day matches today
                            int day = fortunePrefs.getTaroDay();
                            // Only the day of the month is compared. For example, a stored 15 on
                            // the 15th opens the viewer with the drawn card, while a stored 14
                            // opens the bridge screen to draw again. A stored -1 never matches,
                            // since DAY_OF_MONTH runs from 1 to 31.
                            int today = Calendar.getInstance(Locale.KOREAN).get(Calendar.DAY_OF_MONTH);

                            if (day != -1 && day == today) {
                                intent = new Intent(getApplicationContext(), ViewerActivity.class);
                                intent.putExtra("type", FortuneType.TODAY_TARO);
                                intent.putExtra("title", title);
                                startActivity(intent);
                            } else {
                                intent = new Intent(getApplicationContext(), BridgeActivity.class);
                                intent.putExtra("type", FortuneType.TODAY_TARO);
                                intent.putExtra("title", title);
                                startActivity(intent);
                            }
                            break;

                        case CONSTELLATION_FORTUNE:
                            intent = new Intent(getApplicationContext(), FortuneListActivity.class);
                            intent.putExtra("type", type);
                            intent.putExtra("title", title);
                            startActivity(intent);
                            break;

                        case DECADE_FORTUNE:
                            intent = new Intent(getApplicationContext(), ViewerActivity.class);
                            intent.putExtra("type", FortuneType.DECADE);
                            intent.putExtra("title", "10년 대운");
                            startActivity(intent);
                            break;

                        case WISH_CIRCLE:
                            intent = new Intent(getApplicationContext(), ViewerActivity.class);
                            intent.putExtra("type", FortuneType.WISH_CIRCLE);
                            intent.putExtra("title", "소원구");
                            startActivity(intent);
                            break;

                        case SAJU_MEONGSIK:
                            intent = new Intent(getApplicationContext(), ViewerActivity.class);
                            intent.putExtra("type", FortuneType.SAJU_MEONGSIK);
                            intent.putExtra("title", "사주명식");
                            startActivity(intent);
                            break;

                        case SAJU_ANALYSIS:
                            intent = new Intent(getApplicationContext(), ViewerActivity.class);
                            intent.putExtra("type", FortuneType.SAJU_ANALYSIS);
                            intent.putExtra("title", "사주분석");
                            startActivity(intent);
                            break;

                        case ADVICE:
                            intent = new Intent(getApplicationContext(), AdviceActivity.class);
                            startActivity(intent);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Pairs with onBackPressed: request code 1000 comes back from the exit screen. Only RESULT_OK
     * shuts down the ad SDK and finishes every activity in this task through finishAffinity; any
     * other result leaves the home screen open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1000 && resultCode == RESULT_OK) {
            AdPopcornSSP.destroy();

            ActivityCompat.finishAffinity(this);
        }
    }

    @Override
    public void onBackPressed() {
        // An open drawer absorbs the first back press.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            // Back does not finish this activity directly; it hands off to the exit screen with
            // request code 1000, which onActivityResult checks.
            Intent intent = new Intent(getApplicationContext(), EndToolActivity.class);
            startActivityForResult(intent, 1000);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set first because every setup method looks up views in it. The AppState
        // and FortuneDatabase instances are fetched before showReviewDialogs reads the counter,
        // and the helpers are created before the permission check.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        manage = AppState.getInstance(getApplicationContext());
        fortunePrefs = FortuneDatabase.getInstance(getApplicationContext());

        // The ad mixer is initialised each time the activity is created, with the key and ad units
        // from AdsConfig, and then the named adapter is registered.
        AdMixer.getInstance().initialize(this, AdsConfig.MEDIA_KEY, AdsConfig.adunits);
        AdMixer.registerAdapter("AdManager");

        // Init runs only when isInitialized returns false, so an SDK that is already initialized is
        // not set up again here.
        if (!AdPopcornSSP.isInitialized(this)) {
            AdPopcornSSP.init(this);
        }

        // Initialize Helpers
        initHelpers();

        // A review dialog restored after a rotation still answers to the destroyed screen, so it is
        // taken away before the prompt is shown again.
        Fragment restoredReview = getSupportFragmentManager().findFragmentByTag("reviewcounter");
        if (restoredReview != null) {
            // commitNow removes the old fragment at once, before showReviewDialogs can add a new
            // one under the same tag.
            getSupportFragmentManager().beginTransaction().remove(restoredReview).commitNow();
        }
        showReviewDialogs();
        // Setup layout views
        setupViews();

        // Runs last, after initHelpers has created the notification preference it writes to.
        checkNotificationPermission(getApplicationContext());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Registered in a field initializer, so it exists before the activity is started, as
     * registerForActivityResult requires. Each answer goes to onPermissionResult.
     */
    private final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), isGranted -> onPermissionResult(isGranted)
    );

    /**
     * Menu rows 0 to 3 open the user list, notification settings, report and settings screens; any
     * other position opens nothing. In every case the drawer is closed afterwards.
     */
    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        switch (position) {
            case 0:
                startActivity(new Intent(getApplicationContext(), UserListActivity.class));
                break;
            case 1:
                startActivity(new Intent(getApplicationContext(), NotificationSettingActivity.class));
                break;
            case 2:
                startActivity(new Intent(getApplicationContext(), ReportActivity.class));
                break;
            case 3:
                startActivity(new Intent(getApplicationContext(), SettingsActivity.class));
                break;
        }

        drawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Runs after onCreate and on each return to this screen, so the header and alarm follow
        // changes made on other screens.
        super.onResume();

        updateUserHeader();
        syncNotificationSetting();
    }

    /**
     * The click-listener interface declares these Parcel methods; describeContents reports no
     * special contents, and writeToParcel writes nothing.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
