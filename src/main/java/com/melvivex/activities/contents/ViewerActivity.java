/*
 * Shows one fortune result, chosen by the launching intent, as a vertical list of model items in a
 * RecyclerView. onCreate inflates the viewer layout and fetches the FortuneDatabase and AppState
 * singletons. loadFromIntent then copies the extras into fields, calls setupViews, and calls
 * buildItems, which runs one switch branch to fill items and attaches a ViewerAdapter. Banner and
 * interstitial ads are requested after the content is built. A confirmed text size dialog goes
 * through onDialogDismiss, which posts the stored size on the event bus; onEvent, registered from
 * onStart to onStop, refreshes the adapter so the items redraw.
 */
package com.melvivex.activities.contents;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvivex.R;
import com.melvivex.adapters.models.delegate.viewer.Biorhythms;
import com.melvivex.adapters.models.delegate.viewer.Cheongan;
import com.melvivex.adapters.models.delegate.viewer.Daeun;
import com.melvivex.adapters.models.delegate.viewer.GongMang;
import com.melvivex.adapters.models.delegate.viewer.Jijanggan;
import com.melvivex.adapters.models.delegate.viewer.Jiji;
import com.melvivex.adapters.models.delegate.viewer.LifeFlow;
import com.melvivex.adapters.models.delegate.viewer.LottoNumber;
import com.melvivex.adapters.models.delegate.viewer.OhangGraph;
import com.melvivex.adapters.models.delegate.viewer.SajuAnalysis;
import com.melvivex.adapters.models.delegate.viewer.SajuHeader;
import com.melvivex.adapters.models.delegate.viewer.Samjae;
import com.melvivex.adapters.models.delegate.viewer.Section;
import com.melvivex.adapters.models.delegate.viewer.SingleFortune;
import com.melvivex.adapters.models.delegate.viewer.Sinsal;
import com.melvivex.adapters.models.delegate.viewer.TaroResult;
import com.melvivex.adapters.models.delegate.viewer.TojeongOriginal;
import com.melvivex.adapters.models.delegate.viewer.TotalFortune;
import com.melvivex.adapters.models.delegate.viewer.Unsung;
import com.melvivex.adapters.models.delegate.viewer.Zodiac;
import com.melvivex.ads.adview.AdsHelperBannerView;
import com.melvivex.ads.adview.AdsHelperInterView;
import com.melvivex.fortune.models.ManseUser;
import com.melvivex.fortune.models.SajuBunsuk;
import com.melvivex.fortune.models.SajuMeongSik;
import com.melvivex.fortune.models.TraditionalGunghap;
import com.melvivex.http.models.AdbannerList;
import com.melvivex.http.models.AdinterList;
import com.melvivex.views.dialog.listeners.OnDialogDismissListener;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;

import net.dorvitia.obfuscated.EventSubscribe;
import net.dorvitia.obfuscated.DialogAction;
import net.dorvitia.obfuscated.PopupType;
import net.dorvitia.obfuscated.TextSizeDialogFragment;
import net.dorvitia.obfuscated.EventBusManager;
import net.dorvitia.obfuscated.AppState;
import net.dorvitia.obfuscated.ViewerAdapter;
import net.dorvitia.obfuscated.DateLabelUtil;
import net.dorvitia.obfuscated.FortuneType;
import net.dorvitia.obfuscated.LottoGenerator;
import net.dorvitia.obfuscated.FortuneDatabase;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 뷰어 액티비티
 *
 */
@SuppressLint("ParcelCreator")
public class ViewerActivity extends AppCompatActivity implements OnDialogDismissListener {

    /**
     * Header text taken from the "title" extra; setupViews appends a suffix for the six new-year
     * types and TOJEONG_MONTHLY before showing it.
     */
    private String title;

    /**
     * Read from the "type" extra and never changed afterwards; it picks the title suffix, the
     * frozen-list setup for WISH_CIRCLE and the single branch buildItems runs.
     */
    private FortuneType viewType;
    /**
     * Raw list of mixed model objects (Section, TotalFortune, Zodiac and others), replaced with a
     * new list on every buildItems call and handed to the adapter as the same reference.
     */
    private ArrayList items;
    /**
     * Assigned only at the end of buildItems; onEvent calls refresh on it whenever a text size
     * event arrives.
     */
    private ViewerAdapter adapter;
    /**
     * Looked up in setupViews, which must run before buildItems because buildItems ends by setting
     * the adapter on it.
     */
    private RecyclerView recyclerView;

    /**
     * Assigned in setupViews before buildItems runs, because the LUCKY_NUMBER, SAJU_MEONGSIK and
     * SAJU_ANALYSIS branches hide it.
     */
    private ImageView textSizeButton;
    /**
     * Created on the first tap of the text size button and kept for later taps; onPause dismisses
     * it but does not clear the field, so the same instance is shown again next time.
     */
    private TextSizeDialogFragment textSizeDialog;

    /**
     * Default to 0 when the intent lacks the extras; only the SELECTED_FORTUNE branch reads them
     * and passes them on unchanged.
     */
    private int selectedYear, selectedMonth, selectedDay;                       // 오늘의 운세 선택
    private int zodiacResourceId;                       // 띠별 운세에서 사용되는 띠 리소스 ID
    private String zodiacName;                          // 띠별 운세에서 사용되는 띠 이름
    private String myBloodType, otherBloodType;         // 혈액형 상성에서 본인, 상대방 혈액형
    private String marriage, jobType;                // 신년 운세에서 사용되는 본인 결혼 여부, 직업 유형

    /**
     * Twelve month headings shared by the five new-year branches and TOJEONG_MONTHLY; monthLabelN
     * is always paired with entry N-1 of the monthly array, so monthLabel1 goes with contents[0]
     * and monthLabel12 with contents[11].
     */
    private String monthLabel1 = "1월 (양력 2월 4일 ~ 3월 4일)", monthLabel2 = "2월 (양력 3월 5일 ~ 4월 4일)",
            monthLabel3 = "3월 (양력 4월 5일 ~ 5월 4일)", monthLabel4 = "4월 (양력 5월 5일 ~ 6월 5일)",
            monthLabel5 = "5월 (양력 6월 6일 ~ 7월 6일)", monthLabel6 = "6월 (양력 7월 7일 ~ 8월 6일)",
            monthLabel7 = "7월 (양력 8월 7일 ~ 9월 6일)", monthLabel8 = "8월 (양력 9월 7일 ~ 10월 7일)",
            monthLabel9 = "9월 (양력 10월 8일 ~ 11월 6일)", monthLabel10 = "10월 (양력 11월 7일 ~ 12월 6일)",
            monthLabel11 = "11월 (양력 12월 7일 ~ 1월 4일)", monthLabel12 = "12월 (양력 1월 5일 ~ 2월 3일)";

    // 운세 계산 및 사용자 데이터 참조

    private AppState fortuneCalculator;
    /**
     * Both stores are singletons fetched in onCreate before loadFromIntent, because buildItems and
     * the ad loaders read the user, the partner, tarot state, ad lists and text size from them.
     */
    private FortuneDatabase userDataStore;

    /**
     * 텍스트 크기 버튼 리스너
     */
    private View.OnClickListener textSizeClickListener = new View.OnClickListener() {
        // Opens the text size picker and avoids adding the same dialog twice.
        @Override
        public void onClick(View v) {
            // The activity is passed as the dialog's listener, so its dismissal comes back through
            // onDialogDismiss.
            if (textSizeDialog == null) {
                textSizeDialog = TextSizeDialogFragment.newInstance(ViewerActivity.this);
            }
            // Runs queued fragment transactions at once so isAdded reflects a show from an earlier
            // quick tap; showing a fragment that is already added throws IllegalStateException.
            getSupportFragmentManager().executePendingTransactions();
            if (!textSizeDialog.isAdded()) {
                textSizeDialog.show(getSupportFragmentManager(), "textSizeSelectionDialogFragment");
            }
        }
    };

    // 배너광고 로드
    private void loadBannerAd() {
        // The banner config comes from the store each time; its slot number and percentage go to
        // the helper, and the last two arguments are fixed as shown.
        AdbannerList bannerList = userDataStore.getBannerAdList();
        AdsHelperBannerView.BANNER_AD_VIEW(this, bannerList.getAdViewNo1(), bannerList.getAdViewPercent(), "1", "");
    }

    /**
     * 인터스티셜 광고 로드
     */
    private void loadInterstitialAd() {
        // Same pattern as the banner loader, using the interstitial config list.
        AdinterList adinterList = userDataStore.getInterAdList();
        AdsHelperInterView.INTER_AD_VIEW(this, adinterList.getAdViewNo1(), adinterList.getAdViewPercent(), "1", "");
    }

    /**
     * 리사이클러뷰, 클릭 리스너 등 인터페이스 설정
     */
    private void setupViews() {
        TextView titleTV = findViewById(R.id.viewer_title_tv);
        // Six new-year types and TOJEONG_MONTHLY get a suffix noting that solar dates follow the
        // term boundaries, matching the date ranges in the month labels; for example, a title of
        // "신년운세" becomes "신년운세 (양력은 절입 기준)".
        if(viewType == FortuneType.NEW_YEAR_TOTAL || viewType == FortuneType.NEW_YEAR_LOVE || viewType == FortuneType.NEW_YEAR_MONEY || viewType == FortuneType.NEW_YEAR_BUSINESS || viewType == FortuneType.NEW_YEAR_JOB || viewType == FortuneType.NEW_YEAR_SOCIAL || viewType == FortuneType.TOJEONG_MONTHLY ){
            titleTV.setText(title+" (양력은 절입 기준)");
        }else{
            titleTV.setText(title);
        }
        // Closing goes through the overridden finish, so the caller always receives RESULT_OK.
        View closeButton = findViewById(R.id.viewer_close_iv);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Bound here rather than in buildItems so that branches which hide the button find it
        // already assigned.
        textSizeButton = findViewById(R.id.viewer_text_size_iv);
        textSizeButton.setOnClickListener(textSizeClickListener);
        recyclerView = findViewById(R.id.viewer_rv);

        // For WISH_CIRCLE the list is frozen, which blocks scrolling and layout updates, and the
        // overscroll glow is turned off.
        if (viewType == FortuneType.WISH_CIRCLE) {
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            recyclerView.setLayoutFrozen(true);
        }

        // LinearLayoutManager lays items out vertically by default, one card under another in list
        // order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * 인텐트에서 데이터로드
     */
    private void loadFromIntent() {
        Intent intent = getIntent();
        // If there is no intent, neither the views nor the items are set up, and adapter stays
        // null.
        if (intent != null) {
            // The "type" extra is required: a missing value leaves viewType null, and switching on
            // a null enum in buildItems throws NullPointerException.
            viewType = (FortuneType) intent.getSerializableExtra("type");
            title = intent.getStringExtra("title");
            // Missing int extras become 0 and missing string extras become null; each is stored as
            // is and only the branch that uses it reads it.
            selectedYear = intent.getIntExtra("selectedYear", 0);
            selectedMonth = intent.getIntExtra("selectedMonth", 0);
            selectedDay = intent.getIntExtra("selectedDay", 0);
            zodiacResourceId = intent.getIntExtra("zodiacResourceId", 0);
            zodiacName = intent.getStringExtra("zodiacName");
            myBloodType = intent.getStringExtra("myBloodType");
            otherBloodType = intent.getStringExtra("otherBloodType");
            marriage = intent.getStringExtra("marriage");
            jobType = intent.getStringExtra("jobType");
            // setupViews must come first, since buildItems hides textSizeButton in some branches
            // and always sets the adapter on recyclerView.
            setupViews();
            buildItems(viewType);
        }
    }

    /**
     * 뷰어 유형에따른 아이템 설정
     *
     * @param type 뷰어 유형
     */
    private void buildItems(FortuneType type) {

        // 공통으로 이어서 사용되는 변수 및 객체
        String[] contents; // 운세 내용
        // A fresh list every call, so items never carry over from an earlier type; a type with no
        // case here leaves it empty and an empty adapter is still attached.
        items = new ArrayList();

        // Each branch reads the calculator's result by fixed position; a result array shorter than
        // the indices used throws ArrayIndexOutOfBoundsException, and a non-numeric score string
        // passed to parseFloat or parseInt throws NumberFormatException.
        switch (type) {

            // 오늘의 운세 (총운, 재물, 애정, 소망)
            case TODAY_FORTUNE: {

                // 운세생성
                contents = fortuneCalculator.getDailyFortune(false);

                // 운세 리스트 추가
                items.add(new TotalFortune(DateLabelUtil.getDayLabel(0) + " 총운", Float.parseFloat(contents[0]), Float.parseFloat(contents[1]), Float.parseFloat(contents[2]), Float.parseFloat(contents[3]), contents[4]));
                // getDailyFortune(false) is read positionally: entries 0 to 3 are parsed as float
                // scores for the TotalFortune card, entry 4 is its text, and entries 5 to 7 become
                // the money, love and wish sections, so at least eight entries are needed.
                items.add(new Section("재물운", contents[5]));
                items.add(new Section("애정운", contents[6]));
                items.add(new Section("소망운", contents[7]));

                break;
            }

            // 내일의 운세 (총운, 재물, 애정, 소망)
            case TOMORROW_FORTUNE: {

                // 운세생성
                contents = fortuneCalculator.getDailyFortune(true);

                // 운세 리스트 추가
                items.add(new TotalFortune(DateLabelUtil.getTomorrowLabel() + " 총운", Float.parseFloat(contents[0]), Float.parseFloat(contents[1]), Float.parseFloat(contents[2]), Float.parseFloat(contents[3]), contents[4]));
                // Same eight-entry layout as the today branch; the true flag asks for tomorrow's
                // result, and the card title uses the tomorrow label.
                items.add(new Section("재물운", contents[5]));
                items.add(new Section("애정운", contents[6]));
                items.add(new Section("소망운", contents[7]));

                break;
            }

            // 날짜별 운세 (총운, 재물, 애정, 소망)
            case SELECTED_FORTUNE: {

                // 운세생성
                contents = fortuneCalculator.getDateFortune(selectedYear, selectedMonth, selectedDay);

                // 운세 리스트 추가
                items.add(new TotalFortune(DateLabelUtil.getDateLabel(selectedYear, selectedMonth, selectedDay) + " 총운", Float.parseFloat(contents[0]), Float.parseFloat(contents[1]), Float.parseFloat(contents[2]), Float.parseFloat(contents[3]), contents[4]));
                // The date comes from the intent fields and goes unchanged to both the calculator
                // and the label helper, so missing extras arrive as year 0, month 0, day 0.
                items.add(new Section("재물운", contents[5]));
                items.add(new Section("애정운", contents[6]));
                items.add(new Section("소망운", contents[7]));

                break;
            }

            // 오늘의 띠 운세 (운세)
            case TODAY_ZODIAC: {

                // 운세생성
                contents = fortuneCalculator.getZodiacFortune(zodiacName);

                // 운세 리스트 추가
                items.add(new Zodiac(DateLabelUtil.getDayLabel(0) + " " + zodiacName + "띠 운세", zodiacResourceId, contents[0], zodiacName));

                // Entry 0 is the body of the Zodiac card, so the loop starts at 1 and turns each
                // later entry into its own section.
                for (int i = 1, l = contents.length; i < l; i += 1) {
                    // Each later entry must hold a colon: with none, content[1] throws
                    // ArrayIndexOutOfBoundsException; with more than one, only the text between
                    // the first and second colon is kept. For example, "건강 : 좋음" gives the key
                    // "건강" and the value "좋음" after trimming.
                    String[] content = contents[i].split(":");
                    String key = content[0].trim();
                    String value = content[1].trim();
                    items.add(new Section("19" + key, value));
                }

                break;
            }

            // 오늘의 바이오리듬 (운세)
            case TODAY_BIORHYTHMS: {

                // 운세생성
                Object[] result = fortuneCalculator.getBiorhythms(userDataStore.getManseUser());
                // The result is an Object array with a String message at index 0 and a float array
                // of at least three values at index 1; the three values go to the card in order,
                // and other types throw ClassCastException.
                float[] biorhythms = (float[]) result[1];

                // 운세 리스트 추가
                items.add(new Biorhythms(DateLabelUtil.getDayLabel(0) + " 바이오리듬", biorhythms[0], biorhythms[1], biorhythms[2], (String) result[0]));

                break;
            }

            // 오늘의 타로카드 (운세, 해석)
            case TODAY_TARO: {
                // 오늘의 카드번호 가져오기
                Calendar calendar = Calendar.getInstance();
                // Calendar.DATE is the day of the month, 1 to 31, and this number alone is what
                // gets saved and compared.
                int thisDay = calendar.get(Calendar.DATE);
                // A stored value of -1 means no card has been saved yet.
                int saveDay = userDataStore.getTaroDay();
                String cardCode = "";

                /*
                    오늘의 카드번호 가져오기

                    - 오늘날짜가 저장된 데이터 없음
                        - 현재날짜 저장 및 카드번호 생성 및 카드번호 저장

                    - 저장된 날짜가 현재날짜와 일치: 저장된 카드번호 사용

                    - 저장된 날짜가 현재날짜와 불일치: 현재날짜 저장 및 카드번호 생성 및 카드번호 저장
                 */
                if (saveDay == -1) {
                    // First use: the day and a newly drawn card code are both stored, so reopening
                    // on the same day shows this card.
                    userDataStore.setTaroDay(thisDay);
                    cardCode = fortuneCalculator.drawTaroCard();
                    userDataStore.setTaroCardCode(cardCode);
                } else {
                    // A different stored day draws a new card and overwrites the saved code, so
                    // the card changes once per day number.
                    if (saveDay != thisDay) {
                        userDataStore.setTaroDay(thisDay);
                        cardCode = fortuneCalculator.drawTaroCard();
                        userDataStore.setTaroCardCode(cardCode);
                    } else {
                        userDataStore.setTaroDay(thisDay);
                        // Same day: the saved code is reused, so every opening on that day shows
                        // the same card.
                        cardCode = userDataStore.getTaroCardCode();
                    }
                }

                // 카드번호를 사용하여 카드이미지 설정
                String imageFileName = "19";

                // Card codes "1" to "47" map to image numbers "1" to "22", one to three codes per
                // image; for example, "9" gives "4", which builds the drawable name "t4_b". Every
                // branch, default included, assigns imageFileName, so its initial value never
                // reaches the lookup.
                switch (cardCode) {
                    // Codes 1 to 3 share the first image.
                    case "1":
                    case "2":
                    case "3": {

                        imageFileName = "1";
                        break;
                    }

                    case "4":
                    case "5": {

                        imageFileName = "2";
                        break;
                    }

                    case "6":
                    case "7": {

                        imageFileName = "3";
                        break;
                    }

                    case "8":
                    case "9":
                    case "10": {

                        imageFileName = "4";
                        break;
                    }

                    case "11":
                    case "12": {

                        imageFileName = "5";
                        break;
                    }

                    case "13":
                    case "14": {

                        imageFileName = "6";
                        break;
                    }

                    case "15":
                    case "16": {

                        imageFileName = "7";
                        break;
                    }

                    // Code 17 is the only code with an image of its own here.
                    case "17": {

                        imageFileName = "8";
                        break;
                    }

                    case "18":
                    case "19": {

                        imageFileName = "9";
                        break;
                    }

                    case "20":
                    case "21": {

                        imageFileName = "10";
                        break;
                    }

                    case "22":
                    case "23": {

                        imageFileName = "11";
                        break;
                    }

                    case "24":
                    case "25": {

                        imageFileName = "12";
                        break;
                    }

                    case "26":
                    case "27": {

                        imageFileName = "13";
                        break;
                    }

                    case "28":
                    case "29": {

                        imageFileName = "14";
                        break;
                    }

                    case "30":
                    case "31": {

                        imageFileName = "15";
                        break;
                    }

                    case "32":
                    case "33": {

                        imageFileName = "16";
                        break;
                    }

                    case "34":
                    case "35": {

                        imageFileName = "17";
                        break;
                    }

                    case "36":
                    case "37": {

                        imageFileName = "18";
                        break;
                    }

                    case "38":
                    case "39": {

                        imageFileName = "19";
                        break;
                    }

                    case "40":
                    case "41": {

                        imageFileName = "20";
                        break;
                    }

                    // The last two images cover three codes each: 42 to 44 and 45 to 47.
                    case "42":
                    case "43":
                    case "44": {

                        imageFileName = "21";
                        break;
                    }

                    case "45":
                    case "46":
                    case "47": {

                        imageFileName = "22";
                        break;
                    }

                    // Any code outside 1 to 47, including an empty one, gives the name "t_b";
                    // getIdentifier returns 0 when no drawable has that name, and that 0 is passed
                    // to TaroResult as the image.
                    default: {

                        imageFileName = "";
                        break;
                    }
                }

                // 카드 이미지 설정
                int resourceId = getResources().getIdentifier("t" + imageFileName + "_b", "drawable", getPackageName());

                // 운세 상세내용 추출
                String[] contents1 = fortuneCalculator.getTaroFortune(cardCode);

                // 운세 리스트 추가
                items.add(new TaroResult("오늘의 타로카드 결과", resourceId, contents1[1]));

                // Only entry 1 of getTaroFortune's result is shown; entry 0 is not displayed.
                break;
            }

            // 행운의 번호 (로또번호)
            case LUCKY_NUMBER: {

                // 폰트사이즈 버튼 숨김
                textSizeButton.setVisibility(View.GONE);

                // 운세생성
                int[] numbers = LottoGenerator.generateNumbers(LottoGenerator.randomNumber(), LottoGenerator.randomNumber(), LottoGenerator.randomNumber(), LottoGenerator.randomNumber(), LottoGenerator.randomNumber());

                // 운세 리스트 추가
                items.add(new LottoNumber(numbers));

                // The numbers are not saved, so every run of this branch, including each new
                // onCreate, draws a new set from five fresh randomNumber values.
                break;
            }

            // 로또운세
            case LOTTO_FORTUNE: {

                // 운세생성
                contents = fortuneCalculator.getLottoFortune();

                // Entry 0 is the weekly text and entry 1 the wishes text.
                items.add(new Section("주간 로또운세", contents[0]));
                items.add(new Section("로또운세 희망사항", contents[1]));

                break;
            }

            // 신년 운세 총운
            case NEW_YEAR_TOTAL: {

                // 운세생성
                contents = fortuneCalculator.getNewYearFortune("ucc_chongun");

                // 운세리스트 추가
                items.add(new SingleFortune("올해 전체적인 운세는?", Integer.parseInt(contents[1]), contents[0]));

                // The yearly call returns the text at 0 and an integer score string at 1; the
                // monthly call must return at least twelve texts, paired in order with the month
                // labels.
                contents = fortuneCalculator.getNewYearMonthlyFortune();

                // Index i pairs with monthLabel(i+1): contents[0] is the first month and
                // contents[11] the twelfth.
                items.add(new Section(monthLabel1, contents[0]));
                items.add(new Section(monthLabel2, contents[1]));
                items.add(new Section(monthLabel3, contents[2]));
                items.add(new Section(monthLabel4, contents[3]));
                items.add(new Section(monthLabel5, contents[4]));
                items.add(new Section(monthLabel6, contents[5]));
                items.add(new Section(monthLabel7, contents[6]));
                items.add(new Section(monthLabel8, contents[7]));
                items.add(new Section(monthLabel9, contents[8]));
                items.add(new Section(monthLabel10, contents[9]));
                items.add(new Section(monthLabel11, contents[10]));
                items.add(new Section(monthLabel12, contents[11]));
                break;
            }

            // 신년 운세 애정운
            case NEW_YEAR_LOVE: {

                // 운세생성
                contents = fortuneCalculator.getNewYearFortune("ucc_love");

                // 운세리스트 추가
                items.add(new SingleFortune("올해 전체적인 애정운은?", Integer.parseInt(contents[1]), contents[0]));

                // Unlike the total branch, the monthly texts here depend on the category key and
                // on the marriage and jobType extras, which may be null if the intent lacked them.
                contents = fortuneCalculator.getNewYearCategoryMonthlyFortune("ucc_love", marriage, jobType);

                items.add(new Section(monthLabel1, contents[0]));
                items.add(new Section(monthLabel2, contents[1]));
                items.add(new Section(monthLabel3, contents[2]));
                items.add(new Section(monthLabel4, contents[3]));
                items.add(new Section(monthLabel5, contents[4]));
                items.add(new Section(monthLabel6, contents[5]));
                items.add(new Section(monthLabel7, contents[6]));
                items.add(new Section(monthLabel8, contents[7]));
                items.add(new Section(monthLabel9, contents[8]));
                items.add(new Section(monthLabel10, contents[9]));
                items.add(new Section(monthLabel11, contents[10]));
                items.add(new Section(monthLabel12, contents[11]));
                break;
            }

            // 신년 운세 재물운
            case NEW_YEAR_MONEY: {

                // 운세생성
                contents = fortuneCalculator.getNewYearFortune("ucc_money");

                // 운세리스트 추가
                items.add(new SingleFortune("올해 전체적인 재물운은?", Integer.parseInt(contents[1]), contents[0]));

                // Same two-call layout as the love branch, using the money key.
                contents = fortuneCalculator.getNewYearCategoryMonthlyFortune("ucc_money", marriage, jobType);

                items.add(new Section(monthLabel1, contents[0]));
                items.add(new Section(monthLabel2, contents[1]));
                items.add(new Section(monthLabel3, contents[2]));
                items.add(new Section(monthLabel4, contents[3]));
                items.add(new Section(monthLabel5, contents[4]));
                items.add(new Section(monthLabel6, contents[5]));
                items.add(new Section(monthLabel7, contents[6]));
                items.add(new Section(monthLabel8, contents[7]));
                items.add(new Section(monthLabel9, contents[8]));
                items.add(new Section(monthLabel10, contents[9]));
                items.add(new Section(monthLabel11, contents[10]));
                items.add(new Section(monthLabel12, contents[11]));
                break;
            }

            // 신년 운세 사업운
            case NEW_YEAR_BUSINESS: {

                // 운세생성
                contents = fortuneCalculator.getNewYearFortune("ucc_business");

                // 운세리스트 추가
                items.add(new SingleFortune("올해 전체적인 사업운은?", Integer.parseInt(contents[1]), contents[0]));

                // Same two-call layout, using the business key.
                contents = fortuneCalculator.getNewYearCategoryMonthlyFortune("ucc_business", marriage, jobType);

                items.add(new Section(monthLabel1, contents[0]));
                items.add(new Section(monthLabel2, contents[1]));
                items.add(new Section(monthLabel3, contents[2]));
                items.add(new Section(monthLabel4, contents[3]));
                items.add(new Section(monthLabel5, contents[4]));
                items.add(new Section(monthLabel6, contents[5]));
                items.add(new Section(monthLabel7, contents[6]));
                items.add(new Section(monthLabel8, contents[7]));
                items.add(new Section(monthLabel9, contents[8]));
                items.add(new Section(monthLabel10, contents[9]));
                items.add(new Section(monthLabel11, contents[10]));
                items.add(new Section(monthLabel12, contents[11]));
                break;
            }

            // 신년 운세 직장운
            case NEW_YEAR_JOB: {

                // 운세생성
                contents = fortuneCalculator.getNewYearFortune("ucc_job");

                // 운세리스트 추가
                items.add(new SingleFortune("올해 전체적인 직장운은?", Integer.parseInt(contents[1]), contents[0]));

                // Same two-call layout, using the job key.
                contents = fortuneCalculator.getNewYearCategoryMonthlyFortune("ucc_job", marriage, jobType);

                items.add(new Section(monthLabel1, contents[0]));
                items.add(new Section(monthLabel2, contents[1]));
                items.add(new Section(monthLabel3, contents[2]));
                items.add(new Section(monthLabel4, contents[3]));
                items.add(new Section(monthLabel5, contents[4]));
                items.add(new Section(monthLabel6, contents[5]));
                items.add(new Section(monthLabel7, contents[6]));
                items.add(new Section(monthLabel8, contents[7]));
                items.add(new Section(monthLabel9, contents[8]));
                items.add(new Section(monthLabel10, contents[9]));
                items.add(new Section(monthLabel11, contents[10]));
                items.add(new Section(monthLabel12, contents[11]));
                break;
            }

            // 신년 운세 대인운
            case NEW_YEAR_SOCIAL: {

                // 운세생성
                contents = fortuneCalculator.getNewYearFortune("ucc_people");

                // 운세리스트 추가
                items.add(new SingleFortune("올해 전체적인 대인운은?", Integer.parseInt(contents[1]), contents[0]));

                // Same two-call layout, using the people key.
                contents = fortuneCalculator.getNewYearCategoryMonthlyFortune("ucc_people", marriage, jobType);

                items.add(new Section(monthLabel1, contents[0]));
                items.add(new Section(monthLabel2, contents[1]));
                items.add(new Section(monthLabel3, contents[2]));
                items.add(new Section(monthLabel4, contents[3]));
                items.add(new Section(monthLabel5, contents[4]));
                items.add(new Section(monthLabel6, contents[5]));
                items.add(new Section(monthLabel7, contents[6]));
                items.add(new Section(monthLabel8, contents[7]));
                items.add(new Section(monthLabel9, contents[8]));
                items.add(new Section(monthLabel10, contents[9]));
                items.add(new Section(monthLabel11, contents[10]));
                items.add(new Section(monthLabel12, contents[11]));
                break;
            }

            // 토정비결 종합 운세
            case TOJEONG_TOTAL: {

                // 운세 생성
                contents = fortuneCalculator.getTojeongFortune();

                // Entry 0 is the original text with <br> separators, and entry 1 is a template for
                // the overall result.
                String gua = contents[0], total = contents[1];

                // 운세리스트 추가
                items.add(new TojeongOriginal("토정비결 원문", gua.split("<br>")));
                // MessageFormat puts the user's f_name into {0} of the template; it treats single
                // quotes as escapes, so an undoubled apostrophe in the template text is dropped.
                items.add(new Section("총운", MessageFormat.format(total, userDataStore.getManseUser().getF_name())));

                break;
            }

            // 토정비결 월별 운세
            case TOJEONG_MONTHLY: {

                // 운세 생성
                contents = fortuneCalculator.getTojeongMonthlyFortune();

                // 운세리스트 추가
                items.add(new Section(monthLabel1, MessageFormat.format(contents[0], userDataStore.getManseUser().getF_name()).replace("1월 ", "")));
                // Each month's template gets the user's name and then loses every occurrence of
                // its "N월 " text, since the label already names the month; for example, a template
                // starting "2월 " starts right after it once formatted.
                items.add(new Section(monthLabel2, MessageFormat.format(contents[1], userDataStore.getManseUser().getF_name()).replace("2월 ", "")));
                items.add(new Section(monthLabel3, MessageFormat.format(contents[2], userDataStore.getManseUser().getF_name()).replace("3월 ", "")));
                items.add(new Section(monthLabel4, MessageFormat.format(contents[3], userDataStore.getManseUser().getF_name()).replace("4월 ", "")));
                items.add(new Section(monthLabel5, MessageFormat.format(contents[4], userDataStore.getManseUser().getF_name()).replace("5월 ", "")));
                items.add(new Section(monthLabel6, MessageFormat.format(contents[5], userDataStore.getManseUser().getF_name()).replace("6월 ", "")));
                items.add(new Section(monthLabel7, MessageFormat.format(contents[6], userDataStore.getManseUser().getF_name()).replace("7월 ", "")));
                items.add(new Section(monthLabel8, MessageFormat.format(contents[7], userDataStore.getManseUser().getF_name()).replace("8월 ", "")));
                items.add(new Section(monthLabel9, MessageFormat.format(contents[8], userDataStore.getManseUser().getF_name()).replace("9월 ", "")));
                items.add(new Section(monthLabel10, MessageFormat.format(contents[9], userDataStore.getManseUser().getF_name()).replace("10월 ", "")));
                items.add(new Section(monthLabel11, MessageFormat.format(contents[10], userDataStore.getManseUser().getF_name()).replace("11월 ", "")));
                items.add(new Section(monthLabel12, MessageFormat.format(contents[11], userDataStore.getManseUser().getF_name()).replace("12월 ", "")));

                break;
            }

            // 토정비결 올해 애정운
            case TOJEONG_LOVE: {

                // 운세 생성
                contents = fortuneCalculator.getTojeongFortune();

                // 올해의 애정운 추출
                String[] results = fortuneCalculator.getTojeongInborn(userDataStore.getManseUser()).getLove();

                // 운세리스트 추가
                items.add(new SingleFortune("올해의 애정운은 어떤가요?", Integer.parseInt(contents[2].trim()), MessageFormat.format(contents[3], userDataStore.getManseUser().getF_name())));
                // getTojeongFortune returns score and text pairs: 2/3 love, 4/5 money, 6/7 job,
                // 8/9 health, then 10/11 lucky elements and cautions. Scores are trimmed before
                // parseInt, so surrounding spaces are tolerated. The inborn result gives the
                // innate text at 0 and the improvement advice at 1.
                items.add(new Section("타고난 애정운은 어떤가요?", results[0]));
                items.add(new Section("애정운 개선 비법", results[1]));

                break;
            }

            // 토정비결 올해 재물운
            case TOJEONG_MONEY: {

                // 운세 생성
                contents = fortuneCalculator.getTojeongFortune();

                // 운세내용 추출
                String[] results = fortuneCalculator.getTojeongInborn(userDataStore.getManseUser()).getMoney();

                // 운세리스트 추가
                items.add(new SingleFortune("올해의 재물운은 어떤가요?", Integer.parseInt(contents[4].trim()), MessageFormat.format(contents[5], userDataStore.getManseUser().getF_name())));
                // Money uses pair 4/5 of the yearly result and the inborn money texts.
                items.add(new Section("타고난 재물운은 어떤가요?", results[0]));
                items.add(new Section("재물운 개선 비법", results[1]));

                break;
            }

            // 토정비결 올해 직업운
            case TOJEONG_JOB: {

                // 운세 생성
                contents = fortuneCalculator.getTojeongFortune();

                // 운세내용 추출
                String[] results = fortuneCalculator.getTojeongInborn(userDataStore.getManseUser()).getJob();

                // 운세리스트 추가
                items.add(new SingleFortune("올해의 직업운은 어떤가요?", Integer.parseInt(contents[6].trim()), MessageFormat.format(contents[7], userDataStore.getManseUser().getF_name())));
                // Job uses pair 6/7 of the yearly result and the inborn job texts.
                items.add(new Section("타고난 직업운은 어떤가요?", results[0]));
                items.add(new Section("직업운 개선 비법", results[1]));

                break;
            }

            // 토정비결 올해 건강운
            case TOJEONG_HEALTH: {

                // 운세 생성
                contents = fortuneCalculator.getTojeongFortune();

                // 운세내용 추출
                String[] results = fortuneCalculator.getTojeongInborn(userDataStore.getManseUser()).getHealth();

                // 운세리스트 추가
                items.add(new SingleFortune("올해의 건강운은 어떤가요?", Integer.parseInt(contents[8].trim()), MessageFormat.format(contents[9], userDataStore.getManseUser().getF_name())));
                // Health uses pair 8/9 and only the first inborn health text; no improvement
                // section is added.
                items.add(new Section("타고난 건강운은 어떤가요?", results[0]));

                break;
            }

            // 토정비결 행운요소, 주의할 점
            case TOJEONG_BEWARE: {

                // 운세 생성
                contents = fortuneCalculator.getTojeongFortune();

                // 운세리스트 추가
                items.add(new Section("올해의 행운요소", MessageFormat.format(contents[10], userDataStore.getManseUser().getF_name())));
                // Entries 10 and 11 are plain templates with no score, each filled with the user's
                // name.
                items.add(new Section("올해의 주의할 점", MessageFormat.format(contents[11], userDataStore.getManseUser().getF_name())));

                break;
            }

            // 그해 운세 (2027년부터)
            case DECADE: {

                // 운세 생성
                contents = fortuneCalculator.getDecadeFortune();

                // 2027년부터 연도별 운세 리스트 추가
                int year = 2027;
                // Years are labelled from 2027 and rise by one per entry, so three entries become
                // 2027, 2028 and 2029.
                for (String content : contents) {

                    System.out.println(content);
                    items.add(new Section(year + "년", content));
                    year += 1;
                }

                break;
            }

            // 타고난 재물운
            case TRADITIONAL_MONEY: {

                // 운세생성
                contents = fortuneCalculator.getTraditionalFortune(userDataStore.getManseUser()).getMoney();

                // 운세리스트 추가
                items.add(new Section("제가 부자가 될 수 있나요?", contents[0]));
                // The money result is read as three entries: 0 wealth outlook, 1 spending habits,
                // 2 advice.
                items.add(new Section("저의 소비성향과 문제점은?", contents[1]));
                items.add(new Section("재물운 개선 방법은 무엇인가요?", contents[2]));

                break;
            }

            // 타고난 애정운
            case TRADITIONAL_LOVE: {

                // 운세 생성
                contents = fortuneCalculator.getTraditionalFortune(userDataStore.getManseUser()).getLove();

                // 운세리스트 추가
                items.add(new Section("저의 타고난 애정성향은?", contents[0]));
                // The love result needs six entries, shown in order from 0 to 5.
                items.add(new Section("사랑 받을 수 있는 능력은 어떤가요?", contents[1]));
                items.add(new Section("애정운이 더욱 좋아지는 방법은?", contents[2]));
                items.add(new Section("제가 바라는 애정성향은?", contents[3]));
                items.add(new Section("맞춤 연애 조언", contents[4]));
                items.add(new Section("연애 TIP", contents[5]));

                break;
            }

            // 타고난 직업운
            case TRADITIONAL_JOB: {

                // 운세 생성
                contents = fortuneCalculator.getTraditionalFortune(userDataStore.getManseUser()).getJob();

                // 운세리스트 추가
                items.add(new Section("저에게 맞는 직업과 적성은?", contents[0]));
                // The job result's entries 0 and 1 become the aptitude and field sections.
                items.add(new Section("저에게 맞는 분야는?", contents[1]));

                break;
            }

            // 타고난 성격과 특징
            case TRADITIONAL_CHARACTER: {

                // 운세 생성
                contents = fortuneCalculator.getTraditionalFortune(userDataStore.getManseUser()).getCharacter();

                // 운세리스트 추가
                items.add(new Section("제 성격과 특징은?", contents[0]));
                // Entries 0 and 2 of the character result are shown; entry 1 is not displayed.
                items.add(new Section("저의 인간적인 성향은?", contents[2]));

                break;
            }

            // 타고난 건강운
            case TRADITIONAL_HEALTH: {

                // 운세 생성
                contents = fortuneCalculator.getTraditionalFortune(userDataStore.getManseUser()).getHealth();

                // 운세리스트 추가
                items.add(new Section("저의 타고난 건강운은 어떤가요?", contents[0]));

                break;
            }

            // 타고난 가족운
            case TRADITIONAL_FAMILY: {

                // 운세 생성
                contents = fortuneCalculator.getTraditionalFortune(userDataStore.getManseUser()).getFamily();

                // 운세리스트 추가
                items.add(new Section("부모 관계", contents[0]));
                // The family result gives the parent text at 0 and the child text at 1.
                items.add(new Section("자식 관계", contents[1]));

                break;
            }

            // 사주궁합 인연도
            case INYEON_GUNGHAP: {

                // The partner saved in the store is turned into a ManseUser and matched with the
                // user; each gunghap branch repeats this calculation for itself.
                ManseUser other = fortuneCalculator.getPartnerManseUser(userDataStore.getPartner());
                TraditionalGunghap gunghap = fortuneCalculator.getTraditionalGunghap(userDataStore.getManseUser(), other);

                // The bond score is used as returned, with no parsing, unlike the string scores in
                // the life gunghap branch.
                items.add(new SingleFortune("인연도 한마디", gunghap.getInYeonPoint(), gunghap.getInYeonPointResult()));
                items.add(new Section("인연도 분석", gunghap.getInYeonAnalysis()));
                items.add(new Section("인연을 사랑으로 만드는 비결", gunghap.getInYeonBiGyeol()));

                items.add(new Section("맞춤 연애조언", gunghap.getClubText1()));
                items.add(new Section("성공연애 TIP", gunghap.getClubText2()));
                items.add(new Section("상대방의 연애 감정 엿보기", gunghap.getClubText3()));

                break;
            }

            // 사주궁합 궁합
            case TRADITIONAL_COMPATIBILITY: {

                ManseUser other = fortuneCalculator.getPartnerManseUser(userDataStore.getPartner());
                TraditionalGunghap gunghap = fortuneCalculator.getTraditionalGunghap(userDataStore.getManseUser(), other);

                // Point, analysis, and the two character texts all come from the same
                // TraditionalGunghap object.
                items.add(new SingleFortune("궁합 한마디", gunghap.getGungHapPoint(), gunghap.getGungHapPointResult()));
                items.add(new Section("궁합 분석", gunghap.getGungHapAnalysis()));
                items.add(new Section("나의 성향", gunghap.getGungHapMyCharacter()));
                items.add(new Section("상대방의 성향", gunghap.getGungHapOtherCharacter()));

                break;
            }

            // 사주궁합 생활궁합
            case LIFE_GUNGHAP: {

                ManseUser other = fortuneCalculator.getPartnerManseUser(userDataStore.getPartner());
                TraditionalGunghap gunghap = fortuneCalculator.getTraditionalGunghap(userDataStore.getManseUser(), other);

                // Each life-area score comes back as a string and is trimmed before parseInt, so
                // five SingleFortune cards are built from five score and result pairs.
                items.add(new SingleFortune("금전궁합", Integer.parseInt(gunghap.getMoneyGunghapPoint().trim()), gunghap.getMoneyGunghapResult()));
                items.add(new SingleFortune("가정궁합", Integer.parseInt(gunghap.getHomeGunghapPoint().trim()), gunghap.getHomeGunghapResult()));
                items.add(new SingleFortune("건강궁합", Integer.parseInt(gunghap.getHealthGunghapPoint().trim()), gunghap.getHealthGunghapResult()));
                items.add(new SingleFortune("자식궁합", Integer.parseInt(gunghap.getChildGunghapPoint().trim()), gunghap.getChildGunghapResult()));
                items.add(new SingleFortune("사회역활궁합", Integer.parseInt(gunghap.getSocialGunghapPoint().trim()), gunghap.getSocialGunghapResult()));

                break;
            }

            // 사주궁합 이별방지
            case BREAK_UP_GUNGHAP: {

                ManseUser other = fortuneCalculator.getPartnerManseUser(userDataStore.getPartner());
                TraditionalGunghap gunghap = fortuneCalculator.getTraditionalGunghap(userDataStore.getManseUser(), other);

                // Five text sections, with no scores, drawn from the same gunghap result.
                items.add(new Section("소중한 인연지키기", gunghap.getProtextInyeon()));
                items.add(new Section("이별방지 핵심", gunghap.getBreakUpSummary()));
                items.add(new Section("이별방지 방법", gunghap.getBreakUpMethod()));
                items.add(new Section("나의 바람기", gunghap.getMyBaramGi()));
                items.add(new Section("상대방의 바람기", gunghap.getOtherBaramGi()));

                break;
            }

            // 사주궁합 결혼운
            case WEDDING_COMPATIBILITY: {

                ManseUser other = fortuneCalculator.getPartnerManseUser(userDataStore.getPartner());
                TraditionalGunghap gunghap = fortuneCalculator.getTraditionalGunghap(userDataStore.getManseUser(), other);

                // The wedding texts use <br> breaks, which are turned into newlines before
                // display.
                items.add(new Section("나의 타고난 결혼운", gunghap.getMyWeddingFortune().replace("<br>", "\n")));
                items.add(new Section("상대방의 타고난 결혼운", gunghap.getOtherWeddingFortune().replace("<br>", "\n")));

                break;
            }

            // 당사주 총운
            case DANG_TOTAL: {

                // 운세 생성
                contents = fortuneCalculator.getDangTotalFortune(userDataStore.getManseUser());

                // 운세리스트 추가
                items.add(new Section("평생총운", contents[0]));
                // The total result is read as four entries: the whole life, then early, middle and
                // late life.
                items.add(new Section("초년운", contents[1]));
                items.add(new Section("중년운", contents[2]));
                items.add(new Section("말년운", contents[3]));

                break;
            }

            // 당사주 가족운
            case DANG_FAMILY: {

                // 운세 생성
                contents = fortuneCalculator.getDangFamilyFortune(userDataStore.getManseUser());

                // 운세리스트 추가
                items.add(new Section("부부운", contents[0]));
                // The family result gives spouse, children and siblings at 0, 1 and 2.
                items.add(new Section("자식운", contents[1]));
                items.add(new Section("형제운", contents[2]));

                break;
            }

            // 당사주 전생운
            case DANG_PAST: {

                // 운세 생성
                contents = fortuneCalculator.getDangPastFortune(userDataStore.getManseUser());

                // 운세리스트 추가
                items.add(new Section("전생운", contents[0]));
                // The past-life result gives three sections at 0, 1 and 2.
                items.add(new Section("팔복궁", contents[1]));
                items.add(new Section("육친운", contents[2]));

                break;
            }

            // 오행운세 총평
            case OHANG_TOTAL: {

                // 운세 생성
                contents = fortuneCalculator.getOhangTotalFortune(userDataStore.getManseUser());

                // 운세리스트 추가
                items.add(new Section("총평", contents[0]));
                // The five-elements result gives the summary, money traits and love traits at 0, 1
                // and 2.
                items.add(new Section("재물운의 특성", contents[1]));
                items.add(new Section("애정운의 특성", contents[2]));

                break;
            }

            // 오행운세 직업운
            case OHANG_JOB: {

                // 운세 생성
                contents = fortuneCalculator.getOhangJobFortune(userDataStore.getManseUser());

                // 운세리스트 추가
                items.add(new Section("직업과 명예", contents[0]));
                // Two entries: career at 0 and temperament at 1.
                items.add(new Section("기질상의 특성", contents[1]));

                break;
            }

            // 오행운세 대인운
            case OHANG_SOCIAL: {

                // 운세 생성
                contents = fortuneCalculator.getOhangSocialFortune(userDataStore.getManseUser());

                // 운세리스트 추가
                items.add(new Section("성격적인 특성", contents[0]));
                // Two entries: personality at 0 and social traits at 1.
                items.add(new Section("사회적인 특성", contents[1]));

                break;
            }

            // 오행 궁합
            case OHANG_COMPATIBILITY: {

                // The partner is built the same way as in the gunghap branches, and the four
                // compatibility texts are read at 0 to 3.
                ManseUser other = fortuneCalculator.getPartnerManseUser(userDataStore.getPartner());

                // 운세 생성
                contents = fortuneCalculator.getOhangCompatibility(userDataStore.getManseUser(), other);

                // 운세리스트 추가
                items.add(new Section("속궁합", contents[0]));
                items.add(new Section("겉궁합", contents[1]));
                items.add(new Section("타입분석", contents[2]));
                items.add(new Section("연애요령", contents[3]));

                break;
            }

            // 오행길신법 : 남자 운명특징
            case OHANG_MAN: {

                // 운세 생성
                ManseUser manse = userDataStore.getManseUser();
                String oHangGilSinBubResult;

                // Shows the male of the pair: if the user's sex is "M" the user's own result is
                // used, otherwise the partner's. For example, a user stored as "F" sees the
                // partner's result. A null sex value throws NullPointerException.
                if (manse.getF_sex().equals("M")) {
                    oHangGilSinBubResult = fortuneCalculator.getOhangGilSinBub(manse);
                } else {
                    ManseUser other = fortuneCalculator.getPartnerManseUser(userDataStore.getPartner());
                    oHangGilSinBubResult = fortuneCalculator.getOhangGilSinBub(other);
                }

                // 운세리스트 추가
                items.add(new Section("남자 운명 특징", oHangGilSinBubResult));

                break;
            }

            // 오행길신법 : 여자 운명특징
            case OHANG_WOMEN: {

                // 운세 생성
                ManseUser manse = userDataStore.getManseUser();
                String oHangGilSinBubResult;

                // Mirror of the male branch: "F" uses the user, any other value uses the partner.
                if (manse.getF_sex().equals("F")) {
                    oHangGilSinBubResult = fortuneCalculator.getOhangGilSinBub(manse);
                } else {
                    ManseUser other = fortuneCalculator.getPartnerManseUser(userDataStore.getPartner());
                    oHangGilSinBubResult = fortuneCalculator.getOhangGilSinBub(other);
                }

                // 운세리스트 추가
                items.add(new Section("여자 운명 특징", oHangGilSinBubResult));

                break;
            }

            // 타고난 인생의 운세 (초년, 중년, 말년)
            case LIFE_AGE: {

                // 운세 생성
                contents = fortuneCalculator.getLifeAgeFortune(userDataStore.getManseUser());

                // 운세리스트 추가
                items.add(new Section("초년운", contents[0]));
                // The life-stage result gives early, middle and late life at 0, 1 and 2.
                items.add(new Section("중년운", contents[1]));
                items.add(new Section("말년운", contents[2]));

                break;
            }

            // 타고난 인생의 운세 (금전, 행운, 팔복궁)
            case LIFE_MONEY: {

                // 운세 생성
                contents = fortuneCalculator.getLifeMoneyFortune(userDataStore.getManseUser());

                // 운세리스트 추가
                items.add(new Section("금전운", contents[0]));
                // The money-of-life result gives money, luck and the blessings palace at 0, 1 and
                // 2.
                items.add(new Section("행운", contents[1]));
                items.add(new Section("팔복궁", contents[2]));

                break;
            }

            // 타고난 인생의 운세 (연애운, 궁합, 부부궁)
            case LIFE_LOVE: {

                // 운세 생성
                contents = fortuneCalculator.getLifeLoveFortune(userDataStore.getManseUser());

                // 운세리스트 추가
                items.add(new Section("연애운", contents[0]));
                // The love-of-life result gives romance, compatibility and the marriage palace at
                // 0, 1 and 2.
                items.add(new Section("궁합", contents[1]));
                items.add(new Section("부부궁", contents[2]));

                break;
            }

            // 타고난 인생의 운세 (성격운, 적성운, 직업운)
            case LIFE_CHARACTER: {

                // 운세 생성
                contents = fortuneCalculator.getLifeCharacterFortune(userDataStore.getManseUser());

                // 운세리스트 추가
                items.add(new Section("성격운", contents[0]));
                // The character-of-life result gives character, aptitude and job at 0, 1 and 2.
                items.add(new Section("적성운", contents[1]));
                items.add(new Section("직업운", contents[2]));

                break;
            }

            // 혈액형별 운세
            case BLOOD_FORTUNE: {

                // 운세생성
                String fortune = fortuneCalculator.getBloodFortune(myBloodType, userDataStore.getManseUser().getF_sex());

                // 운세리스트 추가
                items.add(new Section("운세결과", fortune));

                // The result depends on both the blood type from the intent and the user's stored
                // sex.
                break;
            }

            // 혈액형 상대운세
            case BLOOD_COMPATIBILITY: {

                // 운세생성
                String fortune = userDataStore.getManseUser().getF_sex().equals("M") ? fortuneCalculator.getBloodCompatibility(myBloodType, otherBloodType) : fortuneCalculator.getBloodCompatibility(otherBloodType, myBloodType);

                // 운세리스트 추가
                items.add(new Section("운세결과", fortune));

                // In the line above, the male's blood type is passed first: a user of sex "M"
                // passes (mine, other), and anyone else passes (other, mine), so the calculator
                // always receives the male type first.
                break;
            }

            // 별자리별 운세
            case STAR_FORTUNE: {

                // 운세생성
                contents = fortuneCalculator.getStarFortune();

                // 운세리스트 추가
                items.add(new Section("별자리 성격", contents[0]));
                // The star sign result needs five entries, shown in order from 0 to 4.
                items.add(new Section("별자리 연애와 결혼", contents[1]));
                items.add(new Section("별자리 직업과 재물", contents[2]));
                items.add(new Section("별자리 단점", contents[3]));
                items.add(new Section("별자리 행운", contents[4]));

                break;
            }

            // 별자리 궁합
            case STAR_COMPATIBILITY: {

                // 운세생성
                String fortune = fortuneCalculator.getStarCompatibility(userDataStore.getPartner());

                // 운세리스트 추가
                items.add(new Section("운세 결과", fortune));

                // Compatibility is worked out from the stored partner alone; no intent extras are
                // used.
                break;
            }

            case STAR_INFORMATION: {

                // Replaces the whole screen with a static layout, so the list built in setupViews
                // is no longer shown; the adapter set at the end of buildItems goes to that
                // detached RecyclerView.
                setContentView(R.layout.star_information);

                // The new layout has fresh views, so its close button has to be bound again and
                // must use the viewer_close_iv id, or findViewById returns null.
                View closeButton = findViewById(R.id.viewer_close_iv);
                closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

                break;
            }

            // 사주 명식
            case SAJU_MEONGSIK: {

                textSizeButton.setVisibility(View.GONE);

                SajuMeongSik result = fortuneCalculator.getSajuMeongSik(userDataStore.getManseUser());

                SajuMeongSik.DaeUn[] daeUnArray = result.daeunArray;
                // Both arrays have eight slots, matching the eight ages built for the Daeun item;
                // a daeunArray longer than eight throws ArrayIndexOutOfBoundsException in the
                // loop, and a shorter one leaves slots null.
                String[] twCharaters = new String[8];
                String[] enCharaters = new String[8];

                for (int i = 0, l = daeUnArray.length; i < l; i += 1) {
                    String[] tmpArray = daeUnArray[i].getHanzaPair();
                    twCharaters[i] = tmpArray[0];
                    enCharaters[i] = tmpArray[1];
                }

                // The start age of the first period seeds eight ages in steps of ten; a start of
                // "3" gives 3, 13, 23, 33, 43, 53, 63 and 73.
                int age = Integer.parseInt(daeUnArray[0].getAgeStart());

                String[] bottoms = new String[4];
                String[] middles = new String[4];
                String[] tops = new String[4];

                // Each four-slot array uses the same order: hour, day, month, year at indices 0 to
                // 3. The Cheongan, Jiji, Unsung and Jijanggan items rely on that order.
                SajuMeongSik.JiJangGan hourJijanggan = result.hourJijanggan,
                        dayJijanggan = result.dayJijanggan,
                        monthJijanggan = result.monthJijanggan,
                        yearJijanggan = result.yearJijanggan;

                // Top, middle and bottom values are gathered across all four pillars, so each
                // array describes one level for every pillar.
                tops[0] = hourJijanggan.getTop();
                tops[1] = dayJijanggan.getTop();
                tops[2] = monthJijanggan.getTop();
                tops[3] = yearJijanggan.getTop();

                middles[0] = hourJijanggan.getMiddle();
                middles[1] = dayJijanggan.getMiddle();
                middles[2] = monthJijanggan.getMiddle();
                middles[3] = yearJijanggan.getMiddle();

                bottoms[0] = hourJijanggan.getBottom();
                bottoms[1] = dayJijanggan.getBottom();
                bottoms[2] = monthJijanggan.getBottom();
                bottoms[3] = yearJijanggan.getBottom();

                // 헤드 표시항목
                items.add(new SajuHeader());

                // 천간 표시항목
                items.add(new Cheongan(
                        new String[]{result.hourCheonGan.getHanza(), result.dayCheonGan.getHanza(), result.monthCheonGan.getHanza(), result.yearCheonGan.getHanza()},
                        new String[]{result.hourCheonGan.getOhang(), result.dayCheonGan.getOhang(), result.monthCheonGan.getOhang(), result.yearCheonGan.getOhang()},
                        new String[]{result.hourCheonGan.getJijanggan(), result.dayCheonGan.getJijanggan(), result.monthCheonGan.getJijanggan(), result.yearCheonGan.getJijanggan()}
                ));

                // 지지 표시항목
                items.add(new Jiji(
                        new String[]{result.hourJiji.getHanza(), result.dayJiji.getHanza(), result.monthJiji.getHanza(), result.yearJiji.getHanza()},
                        new String[]{result.hourJiji.getOhang(), result.dayJiji.getOhang(), result.monthJiji.getOhang(), result.yearJiji.getOhang()},
                        new String[]{result.hourJiji.getJijanggan(), result.dayJiji.getJijanggan(), result.monthJiji.getJijanggan(), result.yearJiji.getJijanggan()}
                ));

                // 오행 그래프 표시항목
                items.add(new OhangGraph(new int[]{result.ohang.getTree(), result.ohang.getFire(), result.ohang.getSoil(), result.ohang.getIron(), result.ohang.getWater()}));

                // 대운 표시항목
                items.add(new Daeun(new int[]{age, age + 10, age + 20, age + 30, age + 40, age + 50, age + 60, age + 70}, twCharaters, enCharaters));

                // 지장간 표시항목
                items.add(new Jijanggan(tops, middles, bottoms));

                // 12운성 표시항목
                items.add(new Unsung(new String[]{result.sip2Unsung.getHour(), result.sip2Unsung.getDay(), result.sip2Unsung.getMonth(), result.sip2Unsung.getYear()}));

                // 신살 표시항목
                items.add(new Sinsal(result.guiSal.getHours(), result.guiSal.getDays(), result.guiSal.getMonthes(), result.guiSal.getYears()));

                // 공망 표시항목
                items.add(new GongMang(new String[]{result.gongMang.getDay(), result.gongMang.getYear()}));

                break;
            }

            case SAJU_ANALYSIS: {

                textSizeButton.setVisibility(View.GONE);

                SajuBunsuk result = fortuneCalculator.getSajuBunsuk(userDataStore.getManseUser());
                // At least three entries are needed, one for each argument of the Samjae item.
                String[] samjaes = result.getSamjaes();

                // The analysis score and message, then the life flow points and the three samjae
                // values, become three items in that order.
                items.add(new SajuAnalysis(result.getSajuPoint(), result.getSajuMessage()));
                items.add(new LifeFlow(result.getLifeFlowPoints()));
                items.add(new Samjae(samjaes[0], samjaes[1], samjaes[2]));

                break;
            }
        }

        // The adapter receives the same list reference; later refresh calls redraw from it.
        adapter = new ViewerAdapter(items);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void finish() {
        // Every call to finish, including both close buttons and onActivityResult, sets RESULT_OK
        // first.
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a launched activity comes back with RESULT_OK, the interstitial and banner are
        // requested again before closing.
        if (resultCode == RESULT_OK) {
            AdinterList datacheck = userDataStore.getInterAdList();
            AdsHelperInterView.INTER_AD_VIEW(ViewerActivity.this, datacheck.getAdViewNo1(), datacheck.getAdViewPercent(), "1", "");
            AdbannerList bannerList = userDataStore.getBannerAdList();
            AdsHelperBannerView.BANNER_AD_VIEW(ViewerActivity.this, bannerList.getAdViewNo1(), bannerList.getAdViewPercent(), "1", "");
        }
        // This screen closes after any result, OK or not.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before loadFromIntent, because setupViews looks up views inside
        // it.
        setContentView(R.layout.activity_viewer);
        // Both stores must exist before loadFromIntent, since buildItems and the ad loaders read
        // from them right away.
        userDataStore = FortuneDatabase.getInstance(getApplicationContext());
        fortuneCalculator = AppState.getInstance(getApplicationContext());

        loadFromIntent();
        // Ads are requested after the content is built, so a failure in buildItems stops them too.
        loadBannerAd();
        loadInterstitialAd();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 이벤트 버스(글자 크기 변경 반영)
     *
     * @param event 이벤트
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        // Any String posted on the bus triggers a full redraw; the event text itself is not read,
        // because items pick up the stored size when rebound.
        adapter.refresh();
    }

    @Override
    protected void onPause() {
        // The text size dialog is closed whenever the screen pauses, so it never stays open over a
        // paused activity.
        if (textSizeDialog != null) {
            textSizeDialog.dismiss();
        }

        // One cleanup call for each interstitial helper, made on every pause before the superclass
        // call.
        AdsHelperInterView.InterViewDestoryAdplus(ViewerActivity.this);
        AdsHelperInterView.InterViewDestoryLorreRa(ViewerActivity.this);
        AdsHelperInterView.InterViewDestoryCauly(ViewerActivity.this);
        AdsHelperInterView.InterViewDestoryAdmixer(ViewerActivity.this);
        AdsHelperInterView.InterViewDestoryAdPopCorn(ViewerActivity.this);

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration happens here and is undone in onStop, so onEvent only receives events while
        // the activity is visible.
        EventBusManager.getInstance().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregistering in onStop means size changes posted while stopped are not received by this
        // activity.
        EventBusManager.getInstance().unregister(this);
    }

    /**
     * 다이얼로그 닫힘 이벤트
     *
     * @param type   유형
     * @param action 작업
     */
    @Override
    public void onDialogDismiss(PopupType type, DialogAction action) {
        // Only a confirmed text size dialog posts the stored size; cancels and other popup types
        // do nothing.
        if (type == PopupType.TEXT_SIZE_SELECTION && action == DialogAction.CONFIRM) {
            EventBusManager.getInstance().post(userDataStore.getTextSize());
        }
    }

    @Override
    public int describeContents() {
        // Returning 0 means no special content such as a file descriptor is declared, and
        // writeToParcel below writes no fields.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
