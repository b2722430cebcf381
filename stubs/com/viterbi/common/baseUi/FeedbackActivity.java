// Stand-in for the app framework (com.viterbi.common): writes and submits feedback. There is no
// feedback server here, so what is submitted is kept on the device (preferences "vtb_feedback").
package com.viterbi.common.baseUi;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.sjgjqp.vtbi.R;
import com.viterbi.common.utils.ToastUtils;

public class FeedbackActivity extends AppCompatActivity {

    public static final String PREFS = "vtb_feedback";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vtb_activity_feedback);
        findViewById(R.id.vtb_iv_left).setOnClickListener(v -> finish());
        EditText content = findViewById(R.id.vtb_et_feedback);
        findViewById(R.id.vtb_btn_submit).setOnClickListener(v -> {
            String text = content.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showShort(getString(R.string.vtb_feedback_empty));
                return;
            }
            SharedPreferences preferences = getSharedPreferences(PREFS, MODE_PRIVATE);
            preferences.edit().putString(String.valueOf(System.currentTimeMillis()), text).apply();
            ToastUtils.showShort(getString(R.string.vtb_feedback_done));
            finish();
        });
    }
}
