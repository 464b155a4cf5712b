/*
 * Builds a mailto intent from the trimmed text and hands it to whichever app handles SENDTO. The
 * screen closes only after that hand-off succeeds.
 */
package com.melvivex.activities.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.melvivex.R;

import net.dorvitia.obfuscated.AppUtil;

/**
 * Report an error or ask a question: the text is handed to the user's mail app, addressed to the
 * app's help desk, with the app version.
 */
public class ReportActivity extends AppCompatActivity {
    static final String REPORT_ADDRESS = "help@company.example";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        findViewById(R.id.header_close_iv).setOnClickListener(v -> finish());

        EditText contents = findViewById(R.id.report_contents_et);
        findViewById(R.id.report_send_tv).setOnClickListener(v -> {
            String text = contents.getText().toString().trim();
            // Text made only of whitespace trims to empty and is rejected before any intent is
            // built.
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(this, "내용을 입력하세요.", Toast.LENGTH_SHORT).show();
                return;
            }
            // The body is the user's text, a blank line, then "Ver " and the version name from
            // AppUtil. The subject puts the app name in brackets.
            Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + REPORT_ADDRESS))
                    .putExtra(Intent.EXTRA_SUBJECT, "[" + getString(R.string.app_name) + "] 오류신고/문의")
                    .putExtra(Intent.EXTRA_TEXT, text + "\n\nVer " + AppUtil.getVersionName(this));
            try {
                startActivity(mail);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "메일 앱을 찾을 수 없습니다.", Toast.LENGTH_SHORT).show();
                return;
            }
            finish();
        });
    }
}
