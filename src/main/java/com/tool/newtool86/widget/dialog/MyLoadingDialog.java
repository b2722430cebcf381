/*
 * A DialogFragment holding only a ProgressBar, shown and removed without the saved-state check.
 */
package com.tool.newtool86.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A spinner shown while files load; it cannot be cancelled by the user.
 */
public class MyLoadingDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(new ProgressBar(requireContext()));
        // Set on the fragment, this stops the back key and outside touches from closing the
        // dialog.
        setCancelable(false);
        return dialog;
    }

    /** Shows the dialog at once, even after the screen's state was saved. */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        // commitNow adds the fragment at once, so isAdded is already true when this returns.
        manager.beginTransaction().add(this, tag).commitNowAllowingStateLoss();
    }

    public void hideDialog() {
        // Because of the isAdded check, hiding before showing or hiding twice does nothing.
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }
}
