// Stand-in for the ZFile picker library (com.kathline.library): lists the files another app
// received (WeChat, QQ) by extension, through the scan of com.kathline.library.Ilil.ILil_2.
package com.kathline.library.u3007oO;

import android.content.Context;
import android.os.Environment;

import com.kathline.library.Ilil.ILil_2;

import java.io.File;

/**
 * Scans the folders where the source app keeps received and saved files. sourceKey is
 * "ZFILE_WECHAT_FILE_PATH" or "ZFILE_QQ_FILE_PATH"; any other key scans all of external storage.
 * type names the caller's tab (image, media, document, other); the extensions alone decide
 * which files are listed.
 */
public class u3007O8_2 {

    private static final String[] WECHAT_FOLDERS = {
            "Android/data/com.tencent.mm/MicroMsg/Download",
            "tencent/MicroMsg/Download",
            "tencent/MicroMsg/WeiXin",
            "Download/WeiXin",
            "Pictures/WeiXin",
    };
    private static final String[] QQ_FOLDERS = {
            "Android/data/com.tencent.mobileqq/Tencent/QQfile_recv",
            "tencent/QQfile_recv",
            "Download/QQ",
            "Pictures/QQ",
    };

    private final ILil_2 scan;

    public u3007O8_2(String sourceKey, int type, Context context, O8u3007oO8u300788_2.u3007Ooo_2 callBack) {
        File storage = Environment.getExternalStorageDirectory();
        String[] folders;
        if ("ZFILE_WECHAT_FILE_PATH".equals(sourceKey)) {
            folders = WECHAT_FOLDERS;
        } else if ("ZFILE_QQ_FILE_PATH".equals(sourceKey)) {
            folders = QQ_FOLDERS;
        } else {
            scan = new ILil_2(context, callBack);
            return;
        }
        File[] roots = new File[folders.length];
        for (int i = 0; i < folders.length; i++) {
            roots[i] = new File(storage, folders[i]);
        }
        scan = new ILil_2(callBack, roots);
    }

    public void 〇O(String[] extensions) {
        scan.iI丨LLL1(extensions);
    }
}
