// Stand-in for the app framework (com.viterbi.common): the app's name and version from the package.
package com.viterbi.common.baseUi;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sjgjqp.vtbi.R;

public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vtb_activity_document);
        ((TextView) findViewById(R.id.vtb_tv_title)).setText(R.string.vtb_about);
        String version;
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        ((TextView) findViewById(R.id.vtb_tv_content)).setText(getApplicationInfo().loadLabel(getPackageManager()) + "\n" + getString(R.string.vtb_version, version));
        findViewById(R.id.vtb_iv_left).setOnClickListener(v -> finish());
    }
}
