/*
 * Shows one counselor's detail page built from an AdviceModel passed in the launch intent.
 * onCreate reads the model, initViews sets the layout and fills in the photo, name, call
 * instructions, five categories and two multi-line texts, and then a font from assets is applied
 * to every TextView under the content view. The call and info buttons each lazily create their own
 * dialog and show it only when it is not already added, so repeated taps reuse a single instance.
 * A system back press returns RESULT_OK to the caller.
 */
package com.melvivex.advice.Activitys;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.melvivex.R;
import com.melvivex.advice.Models.AdviceModel;
import com.melvivex.views.dialog.listeners.DialogButtonClickListener;

import net.dorvitia.obfuscated.DialogAction;
import net.dorvitia.obfuscated.PopupType;
import net.dorvitia.obfuscated.AdviceCallPaymentDialog;
import net.dorvitia.obfuscated.AdvicePaymentDialog;

public class AdviceViewActivity extends AppCompatActivity {
    /**
     * Set in onCreate from the intent extra and read by every field fill in initViews, so it must
     * be non-null before initViews runs.
     */
    private AdviceModel advice;

    private TextView nameText;
    private TextView callNoText;
    private TextView category1Text;
    private TextView category2Text;
    private TextView category3Text;
    private TextView category4Text;
    private TextView category5Text;
    private TextView teacherWordText;
    private TextView teacherCareerText;
    private TextView callButton;
    private ImageView adviceImage;
    private ImageView backButton;
    private ImageView infoButton;

    private AdvicePaymentDialog infoDialog;
    private AdviceCallPaymentDialog callDialog;

    private void initViews() {
        // The layout is inflated here rather than in onCreate, so without an intent the screen
        // gets no layout at all.
        setContentView(R.layout.activity_view_advice);

        backButton = findViewById(R.id.advice_view_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        int resId = 0;
        adviceImage = findViewById(R.id.advice_view_adviceimg);
        String downloaded = advice.getImageName();
        // Maps the model's image name to a drawable id in this package; getIdentifier returns 0
        // when no drawable has that name.
        resId = getResources().getIdentifier(downloaded, "drawable", getPackageName());
        adviceImage.setImageResource(resId);

        // Loads the same drawable again through Glide with 10-pixel rounded corners into the same
        // view, replacing the plain image set just above.
        Glide.with(this).load(resId)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into((ImageView) findViewById(R.id.advice_view_adviceimg));

        nameText = findViewById(R.id.advice_view_name);
        // Shows the name with the call number in parentheses after it.
        nameText.setText(advice.getName() + "(" + advice.getCallNo() + ")");

        // The fixed prefix is 15 characters long, so the call number always starts at index 15.
        String callText = "전화연결 후 0번 선택 + " + advice.getCallNo() + " 선택";

        callNoText = findViewById(R.id.advice_view_callno);
        SpannableStringBuilder builder = new SpannableStringBuilder(callText);
        // Indices 7 to 9 cover the two characters of the "0번" choice, since the span end is
        // exclusive.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#b93525")), 7, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Colors indices 15 to 18, which is exactly the call number when it has four characters,
        // for example 1234; a shorter number also colors the space and text that follow it.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#b93525")), 15, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        callNoText.setText(builder);

        category1Text = findViewById(R.id.view_categort01);
        category1Text.setText(advice.getCategory1());
        category2Text = findViewById(R.id.view_categort02);
        category2Text.setText(advice.getCategory2());
        category3Text = findViewById(R.id.view_categort03);
        category3Text.setText(advice.getCategory3());
        category4Text = findViewById(R.id.view_categort04);
        category4Text.setText(advice.getCategory4());
        category5Text = findViewById(R.id.view_categort05);
        category5Text.setText(advice.getCategory5());

        teacherWordText = findViewById(R.id.view_teacher_word);
        // Turns the HTML-style "<br>" breaks stored in the model into real newlines; both getters
        // must return non-null, or replace throws.
        teacherWordText.setText(advice.getTeacherWord().replace("<br>", "\n"));
        teacherCareerText = findViewById(R.id.view_teacher_career);
        teacherCareerText.setText(advice.getTeacherCareer().replace("<br>", "\n"));

        callButton = findViewById(R.id.advice_view_callbtn);
        callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // One dialog per activity, created on the first tap; its listener ignores button
                // clicks and writes nothing when parceled.
                if (callDialog == null) {
                    callDialog = AdviceCallPaymentDialog.newInstance(PopupType.ADVICE_VIEW_PAYMENT, new DialogButtonClickListener() {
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
                // Flushes any pending show() so isAdded() reflects a dialog shown by a tap just
                // before, which prevents adding it twice.
                getSupportFragmentManager().executePendingTransactions();
                if (!callDialog.isAdded()) {
                    callDialog.show(getSupportFragmentManager(), "PaymentDialog");
                }
            }
        });

        infoButton = findViewById(R.id.advice_view_information);
        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A separate instance from callDialog, but shown under the same "PaymentDialog"
                // tag.
                if (infoDialog == null) {
                    infoDialog = AdvicePaymentDialog.newInstance(PopupType.ADVICE_PAYMENT, new DialogButtonClickListener() {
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
                getSupportFragmentManager().executePendingTransactions();
                if (!infoDialog.isAdded()) {
                    infoDialog.show(getSupportFragmentManager(), "PaymentDialog");
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Marks the result OK before the default back handling closes the screen; the back arrow
        // calls finish() directly and does not set it.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();

        if (intent != null) {
            // Reads the model stored under the "getCallno" key.
            advice = intent.getParcelableExtra("getCallno");
            initViews();
        }

        // Runs after initViews so the views already exist; the typeface field must be assigned
        // before applyTypeface reads it.
        typeface = Typeface.createFromAsset(getAssets(), "demi_light.ttf");
        ViewGroup mContainerView = findViewById(android.R.id.content);
        applyTypeface(mContainerView);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private Typeface typeface;

    /**
     * Walks the view tree depth first: every TextView, including subclasses such as buttons, gets
     * the typeface, and any other ViewGroup is searched recursively.
     */
    void applyTypeface(final ViewGroup parent) {
        for (int index = 0; index < parent.getChildCount(); index++) {
            final View child = parent.getChildAt(index);
            if (child instanceof TextView) {
                ((TextView) child).setTypeface(typeface);
            } else if (child instanceof ViewGroup) {
                applyTypeface((ViewGroup) child);
            }
        }
    }
}
