// Stand-in for the app framework (com.viterbi.common): a title, a message, cancel and confirm.
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sjgjqp.vtbi.R;

public class ConfirmDialog extends Dialog {

    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }

    private final String title;
    private final String message;
    private final OnDialogClickListener listener;

    public ConfirmDialog(Context context, String title, String message, OnDialogClickListener listener) {
        super(context);
        this.title = title;
        this.message = message;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vtb_dialog_confirm);
        TextView titleView = findViewById(R.id.vtb_tv_title);
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.vtb_tv_content)).setText(message);
        findViewById(R.id.vtb_btn_no).setOnClickListener(v -> {
            dismiss();
            listener.cancel();
        });
        findViewById(R.id.vtb_btn_yes).setOnClickListener(v -> {
            dismiss();
            listener.confirm();
        });
    }
}
