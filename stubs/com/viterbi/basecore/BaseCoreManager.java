// Stand-in for the ad SDK (com.viterbi.basecore), as the other version calls it. It shows no ad.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class BaseCoreManager {

    private static final BaseCoreManager INSTANCE = new BaseCoreManager();

    public static BaseCoreManager getInstance() {
        return INSTANCE;
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public void showForSlot(Activity activity, PageSlot slot) {
    }

    public void attachActivity(Activity activity) {
    }

    public void attachToActivity(Activity activity) {
    }
}
