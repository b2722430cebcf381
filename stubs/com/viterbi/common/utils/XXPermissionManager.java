// Stand-in for the app framework (com.viterbi.common): asks for runtime permissions. Granted
// permissions answer at once; otherwise the prompt is shown first, and on confirm the permissions
// are really requested and the listener gets the result.
package com.viterbi.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

public class XXPermissionManager {

    public interface PermissionListener {
        void requestResult(boolean allGranted);
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(FragmentActivity activity, boolean showPrompt, boolean showDeniedTip,
                                                               String title, String message, boolean showDetail, String detail,
                                                               PermissionListener listener, String... permissions) {
        request(activity, activity.getSupportFragmentManager(), showPrompt, showDeniedTip, title, message, showDetail, detail, listener, permissions);
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(Fragment fragment, boolean showPrompt, boolean showDeniedTip,
                                                               String title, String message, boolean showDetail, String detail,
                                                               PermissionListener listener, String... permissions) {
        request(fragment.requireActivity(), fragment.getChildFragmentManager(), showPrompt, showDeniedTip, title, message, showDetail, detail, listener, permissions);
    }

    private static void request(Context context, FragmentManager manager, boolean showPrompt, boolean showDeniedTip,
                                String title, String message, boolean showDetail, String detail,
                                PermissionListener listener, String[] permissions) {
        if (allGranted(context, permissions)) {
            listener.requestResult(true);
            return;
        }
        Runnable ask = () -> {
            RequestFragment fragment = new RequestFragment();
            fragment.listener = granted -> {
                if (!granted && showDeniedTip) {
                    ToastUtils.showShort(detail);
                }
                listener.requestResult(granted);
            };
            Bundle args = new Bundle();
            args.putStringArray("permissions", permissions);
            fragment.setArguments(args);
            manager.beginTransaction().add(fragment, "XXPermissionManager").commitAllowingStateLoss();
        };
        if (!showPrompt) {
            ask.run();
            return;
        }
        DialogUtil.showConfirmRreceiptDialog(context, title, showDetail ? message + "\n" + detail : message, new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                ask.run();
            }

            @Override
            public void cancel() {
                listener.requestResult(false);
            }
        });
    }

    private static boolean allGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Requests the permissions once it is attached and removes itself with the answer. */
    public static class RequestFragment extends Fragment {
        PermissionListener listener;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (listener == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(requireArguments().getStringArray("permissions"), 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            listener.requestResult(granted);
        }
    }
}
