/*
 * Shows a menu of fortune sub-items for one content category, with a header, a footer naming the
 * stored user and birth date, and banner and interstitial ads. onCreate opens the shared
 * FortuneDatabase, then readIntent builds the item list with loadViewers and wires the ListView in
 * setupViews, and only then loads the ads. A tap checks connectivity and then starts
 * ViewerActivity, BridgeActivity or AdviceActivity with request code 9999, or first asks for a
 * date. When a started screen returns RESULT_OK, the "back" ad variants are shown; ad helpers are
 * torn down in onItemClick, onPause and onDestroy.
 */
package com.melvivex.activities.contents;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.melvivex.R;
import com.melvivex.adapters.models.Viewer;
import com.melvivex.ads.adlist.AdsHelperBannerList;
import com.melvivex.ads.adlist.AdsHelperInterList;
import com.melvivex.ads.adlistback.AdsHelperBannerBack;
import com.melvivex.ads.adlistback.AdsHelperInterBack;
import com.melvivex.advice.Activitys.AdviceActivity;
import com.melvivex.fortune.models.ManseUser;
import com.melvivex.http.models.AdbannerList;
import com.melvivex.http.models.AdinterList;
import com.melvivex.views.dialog.DatePickerDialogFragment;
import com.melvivex.views.dialog.listeners.OnDateSelectedListener;
import com.melvivex.views.dialog.listeners.OnDialogDismissListener;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Locale;

import net.dorvitia.obfuscated.DialogAction;
import net.dorvitia.obfuscated.PopupType;
import net.dorvitia.obfuscated.NetworkCheckDialog;
import net.dorvitia.obfuscated.NetworkUtil;
import net.dorvitia.obfuscated.ContentsType;
import net.dorvitia.obfuscated.ViewerListAdapter;
import net.dorvitia.obfuscated.FortuneType;
import net.dorvitia.obfuscated.FortuneDatabase;

/**
 * Registered as the ListView's item click listener in setupViews, so onItemClick receives every
 * selectable row tap.
 */
public class FortuneListActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    /**
     * All three are copied from the launching intent in readIntent and stay null if the intent
     * lacks them; marriage and jobType are only read back in the new-year branch of onItemClick.
     */
    private String title,marriage,jobType;

    /**
     * Raw list of Viewer rows built by loadViewers; it must be filled before setupViews, because
     * it becomes the adapter's backing data.
     */
    private ArrayList viewers;

    /**
     * Assigned first in onCreate, because setupViews, both ad loaders and onActivityResult all
     * read from it.
     */
    private FortuneDatabase repository;
    private NetworkCheckDialog networkCheckDialog;
    /**
     * Kept so onItemClick can map a clicked position back to its Viewer through getItem.
     */
    private ViewerListAdapter adapter;
    /**
     * Rebuilt on each network-check dialog and held here as well as being handed to the dialog.
     */
    private OnDialogDismissListener dismissListener;

    private void loadBannerAd() {
        AdbannerList bannerList = repository.getBannerAdList();
        // The trailing "1" and "" arguments are passed the same way by all four ad calls in this
        // class.
        AdsHelperBannerList.BANNER_AD_LIST(this, bannerList.getAdListNo1(), bannerList.getAdListPercent(), "1", "");
    }

    private void loadInterAd() {
        AdinterList interAdList = repository.getInterAdList();
        AdsHelperInterList.INTER_AD_LIST(this, interAdList.getAdListNo1(), interAdList.getAdListPercent(), "1", "");
    }

    /**
     * Shown instead of opening an item when onItemClick finds no network connection.
     */
    private void showNetworkCheckDialog() {
        // The listener must be Parcelable to be passed to newInstance; writeToParcel writes
        // nothing, so it carries no state through a parcel.
        dismissListener = new OnDialogDismissListener() {
            @Override
            public void onDialogDismiss(PopupType type, DialogAction action) {
                // Only NETWORK_CHECK is handled; a dismissal of any other popup type falls through
                // the switch and does nothing.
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
            public void writeToParcel(Parcel dest, int flags) {

            }
        };
        // The tag "networkcheck" is the name the fragment manager registers this dialog under.
        networkCheckDialog = NetworkCheckDialog.newInstance(PopupType.NETWORK_CHECK, dismissListener);
        networkCheckDialog.show(getSupportFragmentManager(), "networkcheck");
    }

    /**
     * Depends on title, repository and viewers already being set, so it is called only from
     * readIntent after loadViewers.
     */
    private void setupViews() {
        ((TextView) findViewById(R.id.list_title_tv)).setText(title);
        findViewById(R.id.list_close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Reads the stored user each time the list is built, so the footer always shows the user
        // current at creation.
        ManseUser manseUser = repository.getManseUser();
        String name = manseUser.getF_name();
        // The stored year, month and day are strings; a non-numeric value makes parseInt throw
        // NumberFormatException and aborts onCreate.
        int year = Integer.parseInt(manseUser.getF_year());
        int month = Integer.parseInt(manseUser.getF_month());
        int day = Integer.parseInt(manseUser.getF_day());
        // The date is zero-padded to two digits for month and day, so a user born 1990, month 3,
        // day 7 is shown as 1990.03.07 after the name.
        String date = MessageFormat.format("현재 사용자 : {0}님 {1}", name, String.format(Locale.KOREAN, "%d.%02d.%02d", year, month, day));
        // Inflated with a null parent and attachToRoot false, because addFooterView attaches it to
        // the list itself.
        View fotterView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.footer_fortune_list, null, false);
        TextView footerTitle = fotterView.findViewById(R.id.fortune_footer_tv);
        footerTitle.setText(date);
        footerTitle.setTypeface(Typeface.createFromAsset(getAssets(), "demi_light.ttf"));
        ListView listView = findViewById(R.id.list_lv);
        // Header and footer are added with isSelectable false and before setAdapter, so they take
        // no clicks; the header shifts every item's list position by one, which onItemClick
        // undoes.
        listView.addHeaderView(LayoutInflater.from(getApplicationContext()).inflate(R.layout.header_fortune_list, null, false), null, false);
        listView.addFooterView(fotterView, null, false);
        // The adapter is stored in the field in the same expression, so the click handler reads
        // the same instance the list displays.
        listView.setAdapter(adapter = new ViewerListAdapter(viewers));
        listView.setOnItemClickListener(this);
    }

    private void readIntent() {
        Intent intent = getIntent();
        // With no intent, neither loadViewers nor setupViews runs, which leaves viewers null and
        // the list without an adapter.
        if (intent != null) {
            // The "type" extra selects which group of rows loadViewers builds.
            ContentsType contentsType = (ContentsType) intent.getSerializableExtra("type");
            title = intent.getStringExtra("title");

            // passed on to the new-year fortune viewers
            marriage = intent.getStringExtra("marriage");
            jobType = intent.getStringExtra("jobType");

            // Must precede setupViews, since setupViews hands viewers to the adapter.
            loadViewers(contentsType);
            setupViews();
        }
    }

    /**
     * Replaces viewers with a fresh list each call; a ContentsType with no case here yields an
     * empty list, so only header and footer are shown.
     */
    private void loadViewers(ContentsType contentsType) {
        viewers = new ArrayList<Viewer>();
        // Each Viewer pairs the FortuneType that onItemClick dispatches on with the label that
        // becomes the "title" extra of the started screen.
        switch (contentsType) {
            case TODAY_FORTUNE:
                viewers.add(new Viewer(FortuneType.TODAY_FORTUNE, "오늘의 운세"));
                viewers.add(new Viewer(FortuneType.TOMORROW_FORTUNE, "내일 운세"));
                viewers.add(new Viewer(FortuneType.SELECTED_FORTUNE, "지정일 운세"));
                viewers.add(new Viewer(FortuneType.TODAY_ADVICE, "오늘의 운세상담"));
                viewers.add(new Viewer(FortuneType.TODAY_ZODIAC, "오늘의 띠별운세"));
                viewers.add(new Viewer(FortuneType.TODAY_BIORHYTHMS, "오늘의 바이오리듬"));
                break;
            case WEEKLY_LOTTO_FORTUNE:
                viewers.add(new Viewer(FortuneType.LUCKY_NUMBER, "행운의 추천번호"));
                viewers.add(new Viewer(FortuneType.LOTTO_FORTUNE, "로또운세"));
                break;
            case TOJEONG:
                viewers.add(new Viewer(FortuneType.TOJEONG_TOTAL, "올해의 총운"));
                viewers.add(new Viewer(FortuneType.TOJEONG_MONTHLY, "월별운"));
                viewers.add(new Viewer(FortuneType.TOJEONG_LOVE, "애정운"));
                viewers.add(new Viewer(FortuneType.TOJEONG_MONEY, "재물운"));
                viewers.add(new Viewer(FortuneType.TOJEONG_JOB, "직업운"));
                viewers.add(new Viewer(FortuneType.TOJEONG_HEALTH, "건강운"));
                viewers.add(new Viewer(FortuneType.TOJEONG_BEWARE, "행운/주의"));
                break;

            case TRADITIONAL_FORTUNE:
                viewers.add(new Viewer(FortuneType.TRADITIONAL_MONEY, "재물운"));
                viewers.add(new Viewer(FortuneType.TRADITIONAL_LOVE, "애정운"));
                viewers.add(new Viewer(FortuneType.TRADITIONAL_JOB, "직업운"));
                viewers.add(new Viewer(FortuneType.TRADITIONAL_CHARACTER, "성격운"));
                viewers.add(new Viewer(FortuneType.TRADITIONAL_HEALTH, "건강운"));
                viewers.add(new Viewer(FortuneType.TRADITIONAL_FAMILY, "가족운"));
                break;

            case DANG_SAJU:
                viewers.add(new Viewer(FortuneType.DANG_TOTAL, "평생총운"));
                viewers.add(new Viewer(FortuneType.DANG_FAMILY, "부부/자식/형제운"));
                viewers.add(new Viewer(FortuneType.DANG_PAST, "전생운/팔복궁/육친운"));
                break;

            case OHANG_SAJU:
                viewers.add(new Viewer(FortuneType.OHANG_TOTAL, "총평/재물/애정운 특성"));
                viewers.add(new Viewer(FortuneType.OHANG_JOB, "직업/기질의 특성"));
                viewers.add(new Viewer(FortuneType.OHANG_SOCIAL, "성격/사회적 특성"));
                break;

            case OHANG_COMPATIBILITY:
                viewers.add(new Viewer(FortuneType.OHANG_COMPATIBILITY, "궁합풀이"));
                viewers.add(new Viewer(FortuneType.OHANG_MAN, "남자 운명 특징"));
                viewers.add(new Viewer(FortuneType.OHANG_WOMEN, "여자 운명 특징"));
                break;

            case LIFE_EXPLANATION:
                viewers.add(new Viewer(FortuneType.LIFE_AGE, "초/중/말년운"));
                viewers.add(new Viewer(FortuneType.LIFE_MONEY, "금전/행운/팔복궁"));
                viewers.add(new Viewer(FortuneType.LIFE_LOVE, "연애/궁합/부부궁"));
                viewers.add(new Viewer(FortuneType.LIFE_CHARACTER, "성격/적성/직업운"));
                break;
            case BLOOD_TYPE_FORTUNE:
                viewers.add(new Viewer(FortuneType.BLOOD_FORTUNE, "혈액형 운세"));
                viewers.add(new Viewer(FortuneType.BLOOD_COMPATIBILITY, "혈액형 궁합"));
                break;
            case CONSTELLATION_FORTUNE:
                viewers.add(new Viewer(FortuneType.STAR_FORTUNE, "별자리 운세"));
                viewers.add(new Viewer(FortuneType.STAR_COMPATIBILITY, "별자리 궁합"));
                viewers.add(new Viewer(FortuneType.STAR_INFORMATION, "별자리 도움말"));
                break;
            case NEW_YEAR_FORTUNE:
                viewers.add(new Viewer(FortuneType.NEW_YEAR_LOVE, "애정운"));
                viewers.add(new Viewer(FortuneType.NEW_YEAR_MONEY, "재물운"));
                viewers.add(new Viewer(FortuneType.NEW_YEAR_BUSINESS, "사업운"));
                viewers.add(new Viewer(FortuneType.NEW_YEAR_JOB, "직장운"));
                viewers.add(new Viewer(FortuneType.NEW_YEAR_SOCIAL, "대인운"));
                break;
            case TRADITIONAL_COMPATIBILITY:
                viewers.add(new Viewer(FortuneType.INYEON_GUNGHAP, "인연궁합"));
                viewers.add(new Viewer(FortuneType.TRADITIONAL_COMPATIBILITY, "전통궁합"));
                viewers.add(new Viewer(FortuneType.LIFE_GUNGHAP, "생활궁합"));
                viewers.add(new Viewer(FortuneType.BREAK_UP_GUNGHAP, "이별궁합"));
                viewers.add(new Viewer(FortuneType.WEDDING_COMPATIBILITY, "결혼궁합"));
                break;

        }
    }

    /**
     * Every exit path, including onBackPressed and the close icon, goes through here, so this
     * screen always reports RESULT_OK to whatever started it.
     */
    @Override
    public void finish() {
        // The result is set before super.finish, since a result set after finishing would not be
        // delivered.
        setResult(RESULT_OK);
        super.finish();
    }

    /**
     * The request code is not checked; any child returning RESULT_OK triggers the back ads,
     * whether it was started from a viewer, bridge or advice branch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            AdinterList interBackList = repository.getInterAdList();
            AdsHelperInterBack.INTER_AD_BACK(this, interBackList.getAdListBackNo1(), interBackList.getAdListBackPercent(), "1", "");

            AdbannerList bannerBackList = repository.getBannerAdList();
            // The banner back call takes its number from getAdListBackNo1 and its percent from
            // getAdListPercent.
            AdsHelperBannerBack.BANNER_AD_BACK(this, bannerBackList.getAdListBackNo1(), bannerBackList.getAdListPercent(), "1", "");
        }
    }

    /**
     * Routed to finish so pressing back also sets RESULT_OK.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Order matters: the layout must be set before setupViews calls findViewById, and the
     * repository before readIntent reads the user.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        repository = FortuneDatabase.getInstance(getApplicationContext());
        readIntent();
        // Ads are loaded after the list is built, so the screen's content exists whether or not
        // the ads succeed.
        loadBannerAd();
        loadInterAd();
    }

    /**
     * Tears down both interstitial groups and both banner groups for each ad provider before the
     * activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        AdsHelperInterList.InterListDestoryAdplus(this);
        AdsHelperInterList.InterListDestoryLorreRa(this);
        AdsHelperInterList.InterListDestoryCauly(this);
        AdsHelperInterList.InterListDestoryAdmixer(this);
        AdsHelperInterList.InterListDestoryAdPopCorn(this);
        AdsHelperInterBack.InterBackDestoryAdplus(this);
        AdsHelperInterBack.InterBackDestoryLorreRa(this);
        AdsHelperInterBack.InterBackDestoryCauly(this);
        AdsHelperInterBack.InterBackDestoryAdmixer(this);
        AdsHelperInterBack.InterBackDestoryAdPopCorn(this);
        AdsHelperBannerList.BannerListDestoryAdplus(this);
        AdsHelperBannerList.BannerListDestoryLorreRa(this);
        AdsHelperBannerList.BannerListDestoryCauly(this);
        AdsHelperBannerList.BannerListDestoryAdmixer(this);
        AdsHelperBannerList.BannerListDestoryAdPopCorn(this);
        AdsHelperBannerList.BannerListDestoryDorviTia(this);
        AdsHelperBannerBack.BannerBackDestoryAdplus(this);
        AdsHelperBannerBack.BannerBackDestoryLorreRa(this);
        AdsHelperBannerBack.BannerBackDestoryCauly(this);
        AdsHelperBannerBack.BannerBackDestoryAdmixer(this);
        AdsHelperBannerBack.BannerBackDestoryAdPopCorn(this);
        AdsHelperBannerBack.BannerBackDestoryDorviTia(this);
        // super.onDestroy runs last, so every helper still receives a live activity.
        super.onDestroy();
    }

    /**
     * Positions come from the ListView and therefore count the header row at 0; the first menu
     * item arrives as position 1 and maps to adapter index 0.
     */
    @Override
    public void onItemClick(final AdapterView parent, View view, final int position, long id) {
        // Without a connection, the dialog is shown and the method returns early, so no screen is
        // started and the banner teardown at the end is skipped.
        if (!NetworkUtil.isConnected(getApplicationContext())) {
            showNetworkCheckDialog();
            return;
        } else {
            // position is shifted by one because of the list header
            final Viewer viewer = (Viewer) adapter.getItem(position - 1);
            final FortuneType type = viewer.getViewerType();
            // A selected-date fortune needs a date first, so only a CONFIRM from the picker starts
            // ViewerActivity, carrying the chosen year, month and day.
            if (type == FortuneType.SELECTED_FORTUNE) {
                DatePickerDialogFragment.newInstance(new OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(DialogAction action, int year, int month, int day) {
                        if (action == DialogAction.CONFIRM) {
                            // Whatever values the picker delivers are forwarded unchanged as the
                            // selectedYear, selectedMonth and selectedDay extras.
                            startActivityForResult(new Intent(getApplicationContext(), ViewerActivity.class)
                                    .putExtra("type", type)
                                    .putExtra("title", viewer.getText())
                                    .putExtra("selectedYear", year)
                                    .putExtra("selectedMonth", month)
                                    .putExtra("selectedDay", day), 9999);
                        }
                    }

                    // Like the network dialog listener, this Parcelable listener writes nothing to
                    // the parcel.
                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {

                    }
                }, 1, null).show(getSupportFragmentManager(), "datePicker");
            } else if (type == FortuneType.TODAY_ZODIAC) {
                // The zodiac item opens BridgeActivity with only type and title.
                startActivityForResult(new Intent(getApplicationContext(), BridgeActivity.class)
                        .putExtra("type", type)
                        .putExtra("title", viewer.getText()), 9999);
            } else if (type == FortuneType.BLOOD_FORTUNE || type == FortuneType.BLOOD_COMPATIBILITY) {
                startActivityForResult(new Intent(getApplicationContext(), BridgeActivity.class)
                        .putExtra("type", type)
                        .putExtra("title", viewer.getText()), 9999);
            }else if (type == FortuneType.STAR_COMPATIBILITY) {
                // Same BridgeActivity launch as the zodiac and blood-type items, plus a "bottom"
                // label extra.
                startActivityForResult(new Intent(getApplicationContext(), BridgeActivity.class)
                        .putExtra("type", type)
                        .putExtra("title", viewer.getText())
                        .putExtra("bottom", "궁합보기"), 9999);
            }else if (type == FortuneType.NEW_YEAR_BUSINESS || type == FortuneType.NEW_YEAR_JOB || type == FortuneType.NEW_YEAR_LOVE || type == FortuneType.NEW_YEAR_MONEY || type == FortuneType.NEW_YEAR_SOCIAL || type == FortuneType.NEW_YEAR_TOTAL){
                // The new-year types are the only ones that forward marriage and jobType from this
                // screen's own intent.
                startActivityForResult(new Intent(getApplicationContext(), ViewerActivity.class)
                        .putExtra("type", type)
                        .putExtra("title", viewer.getText())
                        .putExtra("marriage", marriage)
                        .putExtra("jobType", jobType), 9999);
            } else if (type == FortuneType.TODAY_ADVICE) {
                // The advice item goes to AdviceActivity instead of the generic viewer.
                startActivityForResult(new Intent(getApplicationContext(), AdviceActivity.class)
                        .putExtra("type", type)
                        .putExtra("title", viewer.getText()), 9999);
            } else {
                // Every other FortuneType, including all tojeong, traditional, saju and life
                // items, opens ViewerActivity with just type and title.
                startActivityForResult(new Intent(getApplicationContext(), ViewerActivity.class)
                        .putExtra("type", type)
                        .putExtra("title", viewer.getText()), 9999);
            }
        }
        // Runs after every connected tap, including the date-picker branch where nothing is
        // started until the user confirms; only banner helpers are torn down here, because onPause
        // handles the interstitial ones.
        AdsHelperBannerList.BannerListDestoryAdplus(this);
        AdsHelperBannerList.BannerListDestoryLorreRa(this);
        AdsHelperBannerList.BannerListDestoryCauly(this);
        AdsHelperBannerList.BannerListDestoryAdmixer(this);
        AdsHelperBannerList.BannerListDestoryAdPopCorn(this);
        AdsHelperBannerList.BannerListDestoryDorviTia(this);
        AdsHelperBannerBack.BannerBackDestoryAdplus(this);
        AdsHelperBannerBack.BannerBackDestoryLorreRa(this);
        AdsHelperBannerBack.BannerBackDestoryCauly(this);
        AdsHelperBannerBack.BannerBackDestoryAdmixer(this);
        AdsHelperBannerBack.BannerBackDestoryAdPopCorn(this);
        AdsHelperBannerBack.BannerBackDestoryDorviTia(this);
    }

    /**
     * Tears down only the interstitial groups; banners are left for onItemClick and onDestroy to
     * remove.
     */
    @Override
    protected void onPause() {
        AdsHelperInterList.InterListDestoryAdplus(this);
        AdsHelperInterList.InterListDestoryLorreRa(this);
        AdsHelperInterList.InterListDestoryCauly(this);
        AdsHelperInterList.InterListDestoryAdmixer(this);
        AdsHelperInterList.InterListDestoryAdPopCorn(this);
        AdsHelperInterBack.InterBackDestoryAdplus(this);
        AdsHelperInterBack.InterBackDestoryLorreRa(this);
        AdsHelperInterBack.InterBackDestoryCauly(this);
        AdsHelperInterBack.InterBackDestoryAdmixer(this);
        AdsHelperInterBack.InterBackDestoryAdPopCorn(this);
        super.onPause();
    }

    /**
     * Adds nothing beyond the platform behaviour; the ads are loaded once in onCreate, not
     * reloaded on resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
}
