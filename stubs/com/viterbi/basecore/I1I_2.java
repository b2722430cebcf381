// Stand-in for the ad SDK (com.viterbi.basecore), obfuscated names as the app calls them. It shows
// no ad: every callback it is given is called at once so the flow goes on, the "freeze" check
// answers false, and the personalised-ads switch is kept in preferences.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class I1I_2 {

    private static final String PREFS = "basecore";
    private static final String KEY_PERSONAL = "personal_ads";
    private static final I1I_2 INSTANCE = new I1I_2();

    /** Called when the start ad is done. */
    public interface u4e28il {
        void IL1Iii();
    }

    /** Called when the splash ad is done. */
    public interface Lu4e281u4e281u4e28I {
        void IL1Iii();
    }

    public static I1I_2 I丨L() {
        return INSTANCE;
    }

    /** Whether touches on the launcher are held back while an ad loads; never, here. */
    public boolean I11li1() {
        return false;
    }

    /** Start ad for the given channel. */
    public void Ilil(Activity activity, String channel, u4e28il callback) {
        callback.IL1Iii();
    }

    /** Splash ad in the container. */
    public void iIi1(Activity activity, ViewGroup container, Lu4e281u4e281u4e28I callback) {
        callback.IL1Iii();
    }

    /** Main-screen ad. */
    public void Lil(Activity activity) {
    }

    /** Feed ad in the container. */
    public void Ll丨1(Activity activity, ViewGroup container) {
    }

    /** Ad for a page (IL1Iii_2 slot) when it shows. */
    public void iIlLiL(Activity activity, String slot) {
    }

    /** Interstitial ad. */
    public void ILL(Activity activity) {
    }

    /** Whether personalised ads are on (on until switched off). */
    public boolean lI丨lii(Activity activity) {
        return activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_PERSONAL, true);
    }

    public void ll丨L1ii(Activity activity, boolean open) {
        activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_PERSONAL, open).apply();
    }
}
