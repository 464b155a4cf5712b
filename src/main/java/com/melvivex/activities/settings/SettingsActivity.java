package com.melvivex.activities.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.melvivex.R;

import net.dorvitia.obfuscated.AppUtil;
import net.dorvitia.obfuscated.MessageDialog;

public class SettingsActivity extends AppCompatActivity {

    private MessageDialog copyrightDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        findViewById(R.id.header_close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String version = AppUtil.getVersionName(getApplicationContext());
        ((TextView) findViewById(R.id.current_version_tv)).setText("Ver " + version);

        findViewById(R.id.container_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(copyrightDialog == null){
                    copyrightDialog = MessageDialog.newInstance(
                            "\n[저작권 안내]\n\n"
                                    +"본 컨텐츠의 모든 운세 데이터베이스(DB)와 디자인 등의 저작권은 예시회사(사업자번호: 000-00-00000)에 있으며 해당 서비스를 제공하고 있습니다.",
                            null, true);
                }

                // Commits any queued fragment transactions first, so isAdded also reflects a
                // show() from an earlier tap that is still pending. This keeps two quick taps from
                // adding the same dialog twice.
                getSupportFragmentManager().executePendingTransactions();
                if(!copyrightDialog.isAdded()){
                    copyrightDialog.show(getSupportFragmentManager(), "copyrightDialog");
                }
            }
        });

        findViewById(R.id.container_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("http://www.company.example/apps/terms/app/service.html"));
                startActivity(i);
            }
        });

        findViewById(R.id.container_4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("http://www.company.example/apps/terms/app/privacy.html"));
                startActivity(i);
            }
        });

    }

    @Override
    protected void onPause() {
        // The isVisible check skips a dialog that was never shown or is already gone. Dismissing
        // with state loss allowed means the call does not fail if the activity's state has already
        // been saved.
        Fragment dialog = copyrightDialog;
        if(dialog != null && dialog.isVisible()) {
            copyrightDialog.dismissAllowingStateLoss();
        }
        super.onPause();
    }
}
