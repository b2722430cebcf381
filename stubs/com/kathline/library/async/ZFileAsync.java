// Stand-in for the ZFile picker library (com.kathline.library): scan of storage by extension.
package com.kathline.library.async;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.kathline.library.content.ZFileBean;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Walks folders on a background thread and reports, on the main thread, every file whose
 * extension is one of those asked for. The app's own constructor walks all of external storage;
 * the source loader passes its own folders. Hidden files and folders are skipped.
 */
public class ZFileAsync {

    /** Receives a scan's files on the main thread, newest first; an empty list if none match. */
    public interface CallBack {
        void invoke(List<ZFileBean> list);
    }

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "zfile-scan");
        thread.setDaemon(true);
        return thread;
    });

    private final CallBack callBack;
    private final File[] roots;

    public ZFileAsync(Context context, CallBack callBack) {
        this(callBack, Environment.getExternalStorageDirectory());
    }

    public ZFileAsync(CallBack callBack, File... roots) {
        this.callBack = callBack;
        this.roots = roots;
    }

    /** Starts the scan; extensions are matched without the dot and ignoring case ("pdf", "PDF"). */
    public void start(String[] extensions) {
        List<String> wanted = new ArrayList<>();
        if (extensions != null) {
            for (String extension : extensions) {
                wanted.add(extension.replaceFirst("^\\.", "").toLowerCase(Locale.ROOT));
            }
        }
        EXECUTOR.execute(() -> {
            List<File> found = new ArrayList<>();
            for (File root : roots) {
                walk(root, wanted, found);
            }
            Collections.sort(found, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            List<ZFileBean> list = new ArrayList<>();
            for (File file : found) {
                list.add(toBean(file));
            }
            new Handler(Looper.getMainLooper()).post(() -> callBack.invoke(list));
        });
    }

    private static void walk(File folder, List<String> wanted, List<File> found) {
        File[] children = folder == null ? null : folder.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.getName().startsWith(".")) {
                continue;
            }
            if (child.isDirectory()) {
                walk(child, wanted, found);
            } else if (wanted.contains(extensionOf(child.getName()))) {
                found.add(child);
            }
        }
    }

    private static String extensionOf(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    private static ZFileBean toBean(File file) {
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                .format(new Date(file.lastModified()));
        return new ZFileBean(file.getName(), file.getAbsolutePath(), date, formatSize(file.length()));
    }

    /** For example 512 gives "512 B" and 1572864 gives "1.50 MB". */
    private static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes / 1024.0;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f %s", value, units[unit]);
    }
}
