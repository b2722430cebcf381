// Stand-in for the app framework (com.viterbi.common): shows the user agreement or the privacy
// policy, picked by the "type" extra, with the company and app names given in the extras.
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sjgjqp.vtbi.R;

public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum PRIVACY {
        agreement, privacy
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vtb_activity_document);
        String company = getIntent().getStringExtra("replayCompanyName");
        String app = getIntent().getStringExtra("replayAppName");
        boolean privacy = PRIVACY.privacy.name().equals(getIntent().getStringExtra("type"));
        String text = getIntent().getStringExtra(privacy ? "app_privacy" : "app_terms");
        ((TextView) findViewById(R.id.vtb_tv_title)).setText(privacy ? R.string.vtb_privacy : R.string.vtb_agreement);
        ((TextView) findViewById(R.id.vtb_tv_content)).setText(String.format(text == null ? "" : text, company, app));
        findViewById(R.id.vtb_iv_left).setOnClickListener(v -> finish());
    }
}
