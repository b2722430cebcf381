// Stand-in for the ZFile picker library (com.kathline.library): lists the files another app
// received (WeChat, QQ) by extension, through the scan of com.kathline.library.async.ZFileAsync.
package com.kathline.library.async;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Scans the folders where the source app keeps received and saved files. sourceKey is
 * "ZFILE_WECHAT_FILE_PATH" or "ZFILE_QQ_FILE_PATH"; any other key scans all of external storage.
 * type names the caller's tab (image, media, document, other); the extensions alone decide
 * which files are listed.
 */
public class ZFileQWAsync {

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

    private final ZFileAsync scan;

    public ZFileQWAsync(String sourceKey, int type, Context context, ZFileAsync.CallBack callBack) {
        File storage = Environment.getExternalStorageDirectory();
        String[] folders;
        if ("ZFILE_WECHAT_FILE_PATH".equals(sourceKey)) {
            folders = WECHAT_FOLDERS;
        } else if ("ZFILE_QQ_FILE_PATH".equals(sourceKey)) {
            folders = QQ_FOLDERS;
        } else {
            scan = new ZFileAsync(context, callBack);
            return;
        }
        File[] roots = new File[folders.length];
        for (int i = 0; i < folders.length; i++) {
            roots[i] = new File(storage, folders[i]);
        }
        scan = new ZFileAsync(callBack, roots);
    }

    public void start(String[] extensions) {
        scan.start(extensions);
    }
}
