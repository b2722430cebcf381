// Stand-in for the ZFile picker library (com.kathline.library): tells a file's kind by its
// extension and opens files (through com.kathline.library.util.ZFileUtil).
package com.kathline.library.common;

import android.view.View;

import com.kathline.library.u3007O.ZFileType;
import com.kathline.library.u3007O.u3007ou30070Ou30070O;
import com.kathline.library.util.ZFileUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class u3007o0u3007o0_2 {

    private static final u3007o0u3007o0_2 INSTANCE = new u3007o0u3007o0_2();
    private static final List<String> VIDEO_EXTENSIONS =
            Arrays.asList("mp4", "3gp", "mkv", "avi", "mov", "wmv", "flv", "webm", "m4v");

    private final ZFileType video = new u3007ou30070Ou30070O();
    private final ZFileType other = new ZFileType();

    private u3007o0u3007o0_2() {
    }

    public static u3007o0u3007o0_2 〇O8() {
        return INSTANCE;
    }

    /** The kind of the file at this path: the video kind for video extensions, else the plain kind. */
    public ZFileType O8〇oO8〇88(String filePath) {
        String extension = filePath.substring(filePath.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        return VIDEO_EXTENSIONS.contains(extension) ? video : other;
    }

    public void Oo0(String filePath, View view) {
        ZFileUtil.openFile(filePath, view);
    }
}
