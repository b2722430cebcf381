// Stand-in for the ad SDK (com.viterbi.basecore): ads in a container. It shows none.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class ContainerManager {

    private static final ContainerManager INSTANCE = new ContainerManager();

    public static ContainerManager getInstance() {
        return INSTANCE;
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }
}
