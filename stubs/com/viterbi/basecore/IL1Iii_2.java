// Stand-in for the ad SDK (com.viterbi.basecore): the page slots that I1I_2.iIlLiL is given.
package com.viterbi.basecore;

public class IL1Iii_2 {
    public static final String ILil = "tab_two";
    public static final String I1I = "tab_three";
    public static final String I丨L = "tab_my";
}
