// Stand-in for the ad SDK (com.viterbi.basecore): a page's ad slot.
package com.viterbi.basecore;

public enum PageSlot {
    TAB_TWO
}
