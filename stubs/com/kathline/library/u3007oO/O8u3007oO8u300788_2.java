// Stand-in for the ZFile picker library (com.kathline.library): the other version's name for the
// scan's callback type (com.kathline.library.Ilil.IL1Iii_2).
package com.kathline.library.u3007oO;

import com.kathline.library.Ilil.IL1Iii_2;
import com.kathline.library.content.ZFileBean;

import java.util.List;

public final class O8u3007oO8u300788_2 {

    private O8u3007oO8u300788_2() {
    }

    /** The same callback under this version's name; the scan's call is handed on to it. */
    public interface u3007Ooo_2 extends IL1Iii_2.ILil_2 {
        void O8〇oO8〇88(List<ZFileBean> list);

        @Override
        default void ILil(List<ZFileBean> list) {
            O8〇oO8〇88(list);
        }
    }
}
