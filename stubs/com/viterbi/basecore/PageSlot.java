// Stand-in for the ad SDK (com.viterbi.basecore): the page slots that BaseCoreManager.showForSlot is given.
package com.viterbi.basecore;

public class PageSlot {
    public static final String TAB_TWO = "tab_two";
    public static final String TAB_THREE = "tab_three";
    public static final String TAB_MY = "tab_my";
}
