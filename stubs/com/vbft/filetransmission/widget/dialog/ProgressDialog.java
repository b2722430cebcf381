// Stand-in for the Wi-Fi file-transfer library (com.vbft.filetransmission): the transfer progress dialog.
package com.vbft.filetransmission.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sjgjqp.vtbi.R;

/**
 * A title, a progress bar and a cancel button (R.id.btn_cancel). The caller keeps the Builder and updates
 * the dialog through it.
 */
public class ProgressDialog extends Dialog {

    private ProgressDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private final View view;
        private final TextView title;
        private final ProgressBar progressBar;
        private final TextView percent;
        private ProgressDialog dialog;
        private View.OnClickListener onClick;

        public Builder(Context context) {
            this.context = context;
            view = LayoutInflater.from(context).inflate(R.layout.vbft_dialog_progress, null);
            title = view.findViewById(R.id.vbft_txt_progress_title);
            progressBar = view.findViewById(R.id.vbft_progress_bar);
            percent = view.findViewById(R.id.vbft_txt_progress_percent);
            // The button closes the dialog, then tells the caller's listener, if any.
            view.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (onClick != null) {
                    onClick.onClick(v);
                }
            });
            setProgress(0);
        }

        public ProgressDialog create() {
            dialog = new ProgressDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(view);
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }

        public Builder setOnClick(View.OnClickListener onClick) {
            this.onClick = onClick;
            return this;
        }

        public Builder setTitle(String text) {
            title.setText(text);
            return this;
        }

        public Builder setProgress(int progress) {
            progressBar.setProgress(progress);
            percent.setText(progress + "%");
            return this;
        }
    }
}
