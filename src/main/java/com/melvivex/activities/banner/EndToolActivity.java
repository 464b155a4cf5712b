/*
 * An exit confirmation screen with two buttons. Only the confirm path sets a result, so a cancel
 * or back press leaves the caller with the activity's default canceled result.
 */
package com.melvivex.activities.banner;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.melvivex.R;

/**
 * The exit screen MainActivity opens on back: "종료" returns RESULT_OK (MainActivity then closes
 * the app), "취소" or back returns to the main screen.
 */
public class EndToolActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_end_tool);
        findViewById(R.id.end_cancel_tv).setOnClickListener(v -> finish());
        findViewById(R.id.end_confirm_tv).setOnClickListener(v -> {
            setResult(RESULT_OK);
            finish();
        });
    }
}
