// Stand-in for the ad SDK (com.viterbi.basecore): options of a page's ad.
package com.viterbi.basecore;

public enum CoreOption {
    DEFAULT
}
