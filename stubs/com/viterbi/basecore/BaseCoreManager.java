// Stand-in for the ad SDK (com.viterbi.basecore). It shows no ad: every callback it is given is
// called at once so the flow goes on, the "freeze" check answers false, and the personalised-ads
// switch is kept in preferences.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class BaseCoreManager {

    private static final String PREFS = "basecore";
    private static final String KEY_PERSONAL = "personal_ads";
    private static final BaseCoreManager INSTANCE = new BaseCoreManager();

    /** Called when the start ad is done. */
    public interface OnStartAdListener {
        void onFinish();
    }

    /** Called when the splash ad is done. */
    public interface OnSplashAdListener {
        void onFinish();
    }

    public static BaseCoreManager getInstance() {
        return INSTANCE;
    }

    public void attachActivity(Activity activity) {
    }

    public void attachToActivity(Activity activity) {
    }

    /** Whether touches on the launcher are held back while an ad loads; never, here. */
    public boolean isFreeze() {
        return false;
    }

    /** Start ad for the given channel. */
    public void showStartAd(Activity activity, String channel, OnStartAdListener callback) {
        callback.onFinish();
    }

    /** Splash ad in the container. */
    public void showSplashAd(Activity activity, ViewGroup container, OnSplashAdListener callback) {
        callback.onFinish();
    }

    /** Main-screen ad. */
    public void showMainAd(Activity activity) {
    }

    /** Feed ad in the container. */
    public void showInContainer(Activity activity, ViewGroup container) {
    }

    /** Ad for a page (PageSlot) when it shows. */
    public void showForSlot(Activity activity, String slot) {
    }

    /** Interstitial ad. */
    public void showInterstitialAd(Activity activity) {
    }

    /** Whether personalised ads are on (on until switched off). */
    public boolean isPersonalAdsOpen(Activity activity) {
        return activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_PERSONAL, true);
    }

    public void setPersonalAdsOpen(Activity activity, boolean open) {
        activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_PERSONAL, open).apply();
    }
}
