// Stand-in for the ZFile picker library (com.kathline.library): shared helpers.
package com.kathline.library.content;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public final class ZFileContent {

    private ZFileContent() {
    }

    /**
     * Removes a fragment already shown under this tag in the activity, so a dialog about to be
     * shown under the same tag is not shown twice.
     */
    public static void checkFragmentByTag(Context context, String tag) {
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment != null) {
            manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }
}
