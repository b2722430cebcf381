// Stand-in for the ad SDK (com.viterbi.basecore). It shows no ad; checkAndRun runs its action at
// once, as after a watched reward ad.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class CoreManager {

    private static final CoreManager INSTANCE = new CoreManager();

    public interface OnPassListener {
        void onPass();
    }

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public void checkAndRun(Activity activity, OnPassListener listener) {
        listener.onPass();
    }

    public void attachToContainer(Activity activity, ViewGroup container) {
    }

    public void loadIntoContainer(Activity activity, ViewGroup container) {
    }

    public void onPageResume(Activity activity, CoreOption option) {
    }

    public void attachActivity(Activity activity) {
    }

    public void attach(Activity activity) {
    }

    public void register(Activity activity) {
    }
}
