// Stand-in for the ad SDK (com.viterbi.basecore), obfuscated name as the speed test calls it. It
// shows no ad.
package com.viterbi.basecore;

import android.app.Activity;

public class u3007O8_2 {

    private static final u3007O8_2 INSTANCE = new u3007O8_2();

    public static u3007O8_2 〇o0〇o0() {
        return INSTANCE;
    }

    public void OO〇8(Activity activity) {
    }
}
