// Stand-in for the ad SDK (com.viterbi.basecore): the ad of a page, as the speed test calls it. It
// shows no ad.
package com.viterbi.basecore;

import android.app.Activity;

public class PageCoreManager {

    private static final PageCoreManager INSTANCE = new PageCoreManager();

    public static PageCoreManager getInstance() {
        return INSTANCE;
    }

    public void attachActivity(Activity activity) {
    }
}
