package com.melvivex.activities.intro;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.melvivex.activities.contents.MainActivity;

import net.dorvitia.obfuscated.AbstractSajuDatabase;
import net.dorvitia.obfuscated.FortuneDatabase;

/**
 * The launcher: prepares the fortune database and the stored settings the other screens read,
 * counts the launch for the review prompt, then hands over to MainActivity.
 */
public class IntroActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Copies melvivex.db from the assets when missing or older, and opens it for the engines.
        AbstractSajuDatabase.init(this);
        // The first call stores the ad lists from the settings asset.
        FortuneDatabase prefs = FortuneDatabase.getInstance(this);
        // MainActivity asks for a review at the sixth launch and then sets 7 or -1, which stay.
        int launches = prefs.getReviewCounter();
        if (launches >= 0 && launches < 6) {
            prefs.setReviewCounter(launches + 1);
        }
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
