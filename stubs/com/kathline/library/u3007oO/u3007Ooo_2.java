// Stand-in for the ZFile picker library (com.kathline.library): the other version's name for the
// scan of storage by extension; the scan itself is com.kathline.library.Ilil.ILil_2.
package com.kathline.library.u3007oO;

import android.content.Context;

import com.kathline.library.Ilil.ILil_2;

public class u3007Ooo_2 {

    private final ILil_2 scan;

    public u3007Ooo_2(Context context, O8u3007oO8u300788_2.u3007Ooo_2 callBack) {
        scan = new ILil_2(context, callBack);
    }

    public void 〇O(String[] extensions) {
        scan.iI丨LLL1(extensions);
    }
}
