/*
 * Shows a six-tab screen where a TabLayout and a ViewPager stay in sync: picking a tab moves the
 * pager, and swiping the pager selects the matching tab. onCreate wires the back and info buttons,
 * then loadIntentData reads the launch extras and builds the tabs before the pager, because
 * setupViewPager registers on the tabLayout field that addTabs assigns. Each tab carries an
 * inflated custom view whose text turns black when selected and grey when unselected. The info
 * button lazily creates one payment dialog and shows it only when it is not already added, and
 * leaving through finish() reports RESULT_OK.
 */
package com.melvivex.advice.Activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melvivex.R;
import com.melvivex.views.dialog.listeners.DialogButtonClickListener;

import java.util.ArrayList;

import net.dorvitia.obfuscated.DialogAction;
import net.dorvitia.obfuscated.PopupType;
import net.dorvitia.obfuscated.AdvicePagerAdapter;
import net.dorvitia.obfuscated.AdvicePaymentDialog;
import net.dorvitia.obfuscated.FortuneType;

public class AdviceActivity extends FragmentActivity implements TabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener, View.OnClickListener {
    private FortuneType adviceType;
    private String title;

    /**
     * Raw list of the six tab titles filled by addTabs, so every get needs a CharSequence cast; it
     * must be created before loadIntentData runs.
     */
    private ArrayList tabTitles;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ImageView backButton;
    private ImageView infoButton;

    /**
     * Created on the first info tap and reused afterwards, so repeated taps never build a second
     * instance.
     */
    private AdvicePaymentDialog paymentDialog;

    /**
     * Inflated with a null parent so the tab takes ownership of the view; position must be below
     * tabTitles.size(), which is 0 to 5 here.
     */
    private View createTabView(int position) {
        View v = LayoutInflater.from(this).inflate(R.layout.tab_item, null);
        TextView tv = v.findViewById(R.id.tab_item_textview);
        tv.setText((CharSequence) tabTitles.get(position));
        return v;
    }

    private void addTabs() {
        // The order of these titles fixes the tab order, and the header cases in AdviceFragment
        // use the same 0 to 5 order.
        tabTitles.add("타로상담");
        tabTitles.add("역학상담");
        tabTitles.add("신점상담");
        tabTitles.add("꿈해몽");
        tabTitles.add("택일상담");
        tabTitles.add("작명/개명");
        tabLayout = findViewById(R.id.advice_tablayout);
        tabLayout.addTab(tabLayout.newTab().setText((CharSequence) tabTitles.get(0)));
        tabLayout.addTab(tabLayout.newTab().setText((CharSequence) tabTitles.get(1)));
        tabLayout.addTab(tabLayout.newTab().setText((CharSequence) tabTitles.get(2)));
        tabLayout.addTab(tabLayout.newTab().setText((CharSequence) tabTitles.get(3)));
        tabLayout.addTab(tabLayout.newTab().setText((CharSequence) tabTitles.get(4)));
        tabLayout.addTab(tabLayout.newTab().setText((CharSequence) tabTitles.get(5)));
        // Registered after the tabs are added, so the automatic selection of the first added tab
        // raises no onTabSelected call.
        tabLayout.addOnTabSelectedListener(this);
        tabLayout.setSmoothScrollingEnabled(true);
        // Every tab gets a custom view here, which updateTabStyle depends on, since it reads the
        // text view through getCustomView().
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(createTabView(i));
            }
        }
        // No selection event styled the initially selected tab, normally position 0, so it is
        // painted black explicitly.
        updateTabStyle(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()), true);
    }

    private void setupViews() {
        addTabs();
        setupViewPager();
    }

    private void setupViewPager() {
        viewPager = findViewById(R.id.advice_viewpager);
        tabLayout.addOnTabSelectedListener(this);
        viewPager.addOnPageChangeListener(this);
        AdvicePagerAdapter adapter = new AdvicePagerAdapter(getSupportFragmentManager());
        viewPager.setCurrentItem(0);
        viewPager.setAdapter(adapter);
    }

    private void loadIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            // The type and title are only stored; the views are built only when an intent is
            // present.
            adviceType = (FortuneType) intent.getSerializableExtra("type");
            title = intent.getStringExtra("title");
            setupViews();
        }
    }

    /**
     * Restyles the tab's custom TextView and copies tab.getText() into it again; the tab must
     * already have a custom view, or getCustomView() returns null.
     */
    private void updateTabStyle(TabLayout.Tab tab, boolean active) {
        if (active) {
            TextView tv = tab.getCustomView().findViewById(R.id.tab_item_textview);
            tv.setTextColor(Color.BLACK);
            tv.setText(tab.getText());
        } else {
            TextView tv = tab.getCustomView().findViewById(R.id.tab_item_textview);
            tv.setTextColor(Color.parseColor("#999999"));
            tv.setText(tab.getText());
        }
    }

    @Override
    public void finish() {
        // Sets the result before finishing, so both the back arrow and any other finish() call
        // report RESULT_OK to the caller.
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.advice_back:
                finish();
                break;
            case R.id.advice_information: {
                // The listener has an empty onButtonClick and writes nothing to the Parcel, so
                // dialog button taps have no effect here.
                if (paymentDialog == null) {
                    paymentDialog = AdvicePaymentDialog.newInstance(PopupType.ADVICE_PAYMENT, new DialogButtonClickListener() {
                        @Override
                        public void onButtonClick(DialogAction dialogAction) {

                        }

                        @Override
                        public int describeContents() {
                            return 0;
                        }

                        @Override
                        public void writeToParcel(Parcel parcel, int flags) {

                        }
                    });
                }
                // Commits any pending show() first, so isAdded() is accurate and a fast double tap
                // cannot add the same dialog twice.
                getSupportFragmentManager().executePendingTransactions();
                if (!paymentDialog.isAdded()) {
                    paymentDialog.show(getSupportFragmentManager(), "PaymentDialog");
                }
            }
            break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advice);

        // Must exist before loadIntentData, since addTabs appends to it.
        tabTitles = new ArrayList();
        backButton = findViewById(R.id.advice_back);
        infoButton = findViewById(R.id.advice_information);
        backButton.setOnClickListener(this);
        infoButton.setOnClickListener(this);

        loadIntentData();
}

    @Override
    public void onPageSelected(int position) {
        // Selecting the tab fires onTabSelected, which styles it and sets the pager item again;
        // that second call targets the current page, so the sync does not loop.
        tabLayout.getTabAt(position).select();
    }

@Override
public void onPageScrolled(int pageIndex, float positionOffset, int positionOffsetPixels) {
    }

@Override
public void onPageScrollStateChanged(int state) {
    }

@Override
public void onTabSelected(TabLayout.Tab tab) {
        // Moves the pager to the tab's position, for example tab 3 shows page 3, then turns that
        // tab's text black.
        viewPager.setCurrentItem(tab.getPosition());
        updateTabStyle(tab, true);
    }

@Override
public void onTabReselected(TabLayout.Tab tab) {
    }

@Override
public void onTabUnselected(TabLayout.Tab tab) {
        // Greys out the previously selected tab, so exactly one tab shows black text at a time.
        updateTabStyle(tab, false);
    }

}
