/*
 * Reads the FortuneType and title from the starting intent. It then fills up to two radio groups
 * with fixed option lists, or a one-item tarot list. When the bottom button is pressed, it turns
 * the checked options into extras for the next screen. The type field drives the set-up in
 * onCreate and the branches in onBottomClick and onActivityResult, so a new type needs matching
 * handling in all three switches. Partner readings go through the people list first and continue
 * only when it returns RESULT_OK for request code 1.
 */
package com.melvivex.activities.contents;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvivex.R;
import com.melvivex.activities.settings.UserListActivity;
import com.melvivex.adapters.models.delegate.bridge.TaroChoice;

import java.util.ArrayList;

import net.dorvitia.obfuscated.ContentsType;
import net.dorvitia.obfuscated.FortuneType;
import net.dorvitia.obfuscated.ViewerAdapter;

/**
 * The pick a reading needs before it can be shown, by the FortuneType it is started with: a tarot
 * card, a zodiac sign, blood types, marriage and job for the new year, or a partner. It then opens
 * the reading (ViewerActivity) or its list (FortuneListActivity, by ContentsType).
 */
public class BridgeActivity extends AppCompatActivity {
    /**
     * Order matters: onBottomClick uses the checked button's position as the index into this array
     * and to build the drawable name ic_zodiac_N, so index 0 pairs with ic_zodiac_1 and index 11
     * with ic_zodiac_12.
     */
    private static final String[] ZODIACS = {"쥐", "소", "호랑이", "토끼", "용", "뱀", "말", "양", "원숭이", "닭", "개", "돼지"};
    private static final String[] BLOOD_TYPES = {"A", "B", "O", "AB"};
    private static final String[] MARRIAGES = {"미혼", "기혼"};
    private static final String[] JOB_TYPES = {"직장인", "사업자", "학생", "기타"};

    /**
     * Set once in onCreate from the "type" extra. The starting intent must carry it, because the
     * switch statements dereference it.
     */
    private FortuneType type;
    /**
     * Passed on unchanged to whichever screen comes next.
     */
    private String title;
    /**
     * Both groups stay hidden and empty unless fill is called for them. The second group is filled
     * only for the two-choice types.
     */
    private RadioGroup firstGroup, secondGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bridge);
        type = (FortuneType) getIntent().getSerializableExtra("type");
        title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.bridge_title_tv)).setText(title);
        findViewById(R.id.bridge_close_iv).setOnClickListener(v -> finish());
        TextView bottom = findViewById(R.id.bridge_bottom_tv);
        String label = getIntent().getStringExtra("bottom");
        // Callers may relabel the button through the "bottom" extra; without that extra the
        // default label is shown.
        bottom.setText(label != null ? label : "운세보기");
        bottom.setOnClickListener(v -> onBottomClick());
        firstGroup = findViewById(R.id.bridge_first_rg);
        secondGroup = findViewById(R.id.bridge_second_rg);

        switch (type) {
            case TODAY_TARO:
                showMessage("마음을 가다듬고 카드 한 장을 골라주세요.");
                // The card is picked inside the list row, so the bottom button is hidden and
                // onBottomClick cannot be reached for this type.
                bottom.setVisibility(View.GONE);
                ArrayList<Object> items = new ArrayList<>();
                items.add(new TaroChoice());
                RecyclerView recyclerView = findViewById(R.id.bridge_rv);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setAdapter(new ViewerAdapter(items));
                break;
            case TODAY_ZODIAC:
                showMessage("띠를 선택해주세요.");
                fill(firstGroup, R.id.bridge_first_tv, "띠", ZODIACS);
                break;
            case BLOOD_FORTUNE:
                showMessage("혈액형을 선택해주세요.");
                fill(firstGroup, R.id.bridge_first_tv, "나의 혈액형", BLOOD_TYPES);
                break;
            case BLOOD_COMPATIBILITY:
                showMessage("나와 상대방의 혈액형을 선택해주세요.");
                fill(firstGroup, R.id.bridge_first_tv, "나의 혈액형", BLOOD_TYPES);
                fill(secondGroup, R.id.bridge_second_tv, "상대방의 혈액형", BLOOD_TYPES);
                break;
            case NEW_YEAR_BUSINESS:
                showMessage("결혼 여부와 직업을 선택해주세요.");
                fill(firstGroup, R.id.bridge_first_tv, "결혼 여부", MARRIAGES);
                fill(secondGroup, R.id.bridge_second_tv, "직업", JOB_TYPES);
                break;
            // Every other type is a partner reading. No groups are shown, and the bottom button
            // opens the people list through onBottomClick's default branch.
            default:
                showMessage("궁합을 볼 상대방을 선택해주세요.");
                break;
        }
    }

    private void showMessage(String message) {
        ((TextView) findViewById(R.id.bridge_message_tv)).setText(message);
    }

    /** Shows the group under its label, one option a button, the first one checked. */
    private void fill(RadioGroup group, int labelId, String label, String[] options) {
        TextView labelView = findViewById(labelId);
        labelView.setText(label);
        labelView.setVisibility(View.VISIBLE);
        group.setVisibility(View.VISIBLE);
        for (String option : options) {
            RadioButton button = new RadioButton(this);
            button.setText(option);
            // RadioGroup.check works by view id, so each added button needs its own id.
            // generateViewId keeps these ids from clashing with the layout's ids.
            button.setId(View.generateViewId());
            group.addView(button);
        }
        // Checking the first child means checked() always finds a selection. For that reason the
        // options array must not be empty.
        group.check(group.getChildAt(0).getId());
    }

    /**
     * Returns the label of the checked button; for example, "AB" when the fourth blood-type button
     * is selected. The group must have been filled first, or the lookup finds no button.
     */
    private String checked(RadioGroup group) {
        return ((RadioButton) group.findViewById(group.getCheckedRadioButtonId())).getText().toString();
    }

    private void onBottomClick() {
        Intent intent;
        switch (type) {
            case TODAY_ZODIAC:
                // Position of the checked button among the group's children. Choosing "용", the
                // fifth option, gives index 4, the drawable ic_zodiac_5 and the name ZODIACS[4].
                int index = firstGroup.indexOfChild(firstGroup.findViewById(firstGroup.getCheckedRadioButtonId()));
                intent = new Intent(this, ViewerActivity.class)
                        .putExtra("zodiacResourceId", getResources().getIdentifier("ic_zodiac_" + (index + 1), "drawable", getPackageName()))
                        .putExtra("zodiacName", ZODIACS[index]);
                break;
            case BLOOD_FORTUNE:
            case BLOOD_COMPATIBILITY:
                intent = new Intent(this, ViewerActivity.class).putExtra("myBloodType", checked(firstGroup));
                // Both blood cases share the first extra. Only compatibility adds the partner's
                // type, from the second group that onCreate filled for it.
                if (type == FortuneType.BLOOD_COMPATIBILITY) {
                    intent.putExtra("otherBloodType", checked(secondGroup));
                }
                break;
            case NEW_YEAR_BUSINESS:
                // The new-year reading goes to a list screen with its own ContentsType and sets
                // its own type and title. It therefore starts and finishes here instead of
                // reaching the shared extras below.
                intent = new Intent(this, FortuneListActivity.class).putExtra("type", ContentsType.NEW_YEAR_FORTUNE)
                        .putExtra("title", title)
                        .putExtra("marriage", checked(firstGroup))
                        .putExtra("jobType", checked(secondGroup));
                startActivity(intent);
                finish();
                return;
            default:
                // The partner is picked in the people list, which stores it; the reading follows.
                startActivityForResult(new Intent(this, UserListActivity.class).putExtra("isFromGungHap", true), 1);
                return;
        }
        // Shared tail for the viewer cases: the FortuneType and title are added last, on top of
        // the extras each branch set.
        startActivity(intent.putExtra("type", type).putExtra("title", title));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick from the people list continues. A cancel keeps this screen open,
        // so another partner can be chosen.
        if (requestCode != 1 || resultCode != RESULT_OK) {
            return;
        }
        Intent intent;
        // STAR_COMPATIBILITY is shown directly in the viewer. OHANG_COMPATIBILITY maps to its own
        // list content, and every other partner type goes to the traditional compatibility list.
        if (type == FortuneType.STAR_COMPATIBILITY) {
            intent = new Intent(this, ViewerActivity.class).putExtra("type", type);
        } else {
            intent = new Intent(this, FortuneListActivity.class).putExtra("type",
                    type == FortuneType.OHANG_COMPATIBILITY ? ContentsType.OHANG_COMPATIBILITY : ContentsType.TRADITIONAL_COMPATIBILITY);
        }
        startActivity(intent.putExtra("title", title));
        finish();
    }

    /** Like the other reading screens, it reports RESULT_OK to the list that opened it. */
    @Override
    public void finish() {
        // The result is set before super.finish so that it is delivered. This applies to the close
        // button as well.
        setResult(RESULT_OK);
        super.finish();
    }
}
