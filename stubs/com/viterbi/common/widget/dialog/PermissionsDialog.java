// Stand-in for the app framework (com.viterbi.common): the first-launch consent dialog with the
// user agreement and privacy policy links. It closes only through agree or disagree.
package com.viterbi.common.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.sjgjqp.vtbi.R;

public class PermissionsDialog extends Dialog {

    public interface Callback {
        void onYes();

        void onNo();

        void onXieyi();

        void onYinsi();
    }

    private final Callback callback;

    public PermissionsDialog(Activity activity, Callback callback) {
        super(activity);
        this.callback = callback;
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vtb_dialog_permissions);
        findViewById(R.id.vtb_tv_agreement).setOnClickListener(v -> callback.onXieyi());
        findViewById(R.id.vtb_tv_privacy).setOnClickListener(v -> callback.onYinsi());
        findViewById(R.id.vtb_btn_yes).setOnClickListener(v -> {
            dismiss();
            callback.onYes();
        });
        findViewById(R.id.vtb_btn_no).setOnClickListener(v -> {
            dismiss();
            callback.onNo();
        });
    }
}
