// Stand-in for the ad SDK (com.viterbi.basecore), as the other version calls it. It shows no ad.
package com.viterbi.basecore;

import android.app.Activity;

public class BaseCoreManager {

    private static final BaseCoreManager INSTANCE = new BaseCoreManager();

    public static BaseCoreManager getInstance() {
        return INSTANCE;
    }

    public void attachActivity(Activity activity) {
    }

    public void attachToActivity(Activity activity) {
    }
}
