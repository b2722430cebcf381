// Stand-in for the ZFile picker library (com.kathline.library): the scan's callback type.
package com.kathline.library.Ilil;

import com.kathline.library.content.ZFileBean;

import java.util.List;

public final class IL1Iii_2 {

    private IL1Iii_2() {
    }

    /** Receives a scan's files on the main thread, newest first; an empty list if none match. */
    public interface ILil_2 {
        void ILil(List<ZFileBean> list);
    }
}
