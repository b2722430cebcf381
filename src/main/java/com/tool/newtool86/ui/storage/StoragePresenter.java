/*
 * Runs the cleaner's scan and clean as RxJava callables on the io scheduler and delivers each
 * result to StorageView on the main thread. scan fills three JunkGroup objects by walking the tree
 * from a root. clean takes those same groups back and deletes every recorded entry. If a task
 * throws, the stack trace is printed and no view method is called.
 */
package com.tool.newtool86.ui.storage;

import android.util.Pair;

import com.tool.newtool86.utils.FileUtils;
import com.viterbi.common.base.BasePresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The cleaner's work, off the main thread. The scan walks a folder for junk in three groups: cache
 * folders (named cache or .cache, not walked into), empty folders and temporary files (.tmp,
 * .temp). The clean task deletes what was found and reports whether all of it went and how many
 * bytes were freed.
 */
public class StoragePresenter extends BasePresenter {

    /**
     * Both methods are called on the main thread.
     */
    public interface StorageView {
        void onScanFinished(List<JunkGroup> groups);

        void onCleanFinished(boolean allDeleted, long freedSize);
    }

    /** One group of junk: each file or folder found, with its size in bytes. */
    public static class JunkGroup {
        public final String title;
        /**
         * Insertion order is kept, so rows show in the order the walk met them.
         */
        public final Map<File, Long> items = new LinkedHashMap<>();
        /**
         * Running total of every length passed to add.
         */
        public long size;

        JunkGroup(String title) {
            this.title = title;
        }

        void add(File file, long length) {
            items.put(file, length);
            size += length;
        }
    }

    private final StorageView view;

    public StoragePresenter(StorageView view) {
        this.view = view;
    }

    public void startScanTask(File root) {
        // The walk runs on an io thread, and the result moves to the main thread before the view
        // sees it.
        Observable.fromCallable(() -> scan(root))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onScanFinished, Throwable::printStackTrace);
    }

    public void startCleanTask(List<JunkGroup> groups) {
        Observable.fromCallable(() -> clean(groups))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> view.onCleanFinished(result.first, result.second), Throwable::printStackTrace);
    }

    private static List<JunkGroup> scan(File root) {
        JunkGroup cache = new JunkGroup("缓存垃圾");
        JunkGroup empty = new JunkGroup("空文件夹");
        JunkGroup temp = new JunkGroup("临时文件");
        walk(root, cache, empty, temp);
        // The fixed order cache, empty, temp is the order the groups appear in the list.
        return Arrays.asList(cache, empty, temp);
    }

    private static void walk(File dir, JunkGroup cache, JunkGroup empty, JunkGroup temp) {
        // listFiles gives null for an unreadable folder or one that is not a folder, and then
        // nothing is recorded under it.
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Lower-casing with Locale.ROOT lets "Cache" and ".CACHE" match whatever the device
            // language is.
            String name = child.getName().toLowerCase(Locale.ROOT);
            if (child.isDirectory()) {
                String[] names = child.list();
                // The empty check comes first, so an empty folder named cache lands in the empty
                // group with size 0. When list() gives null, the folder goes on to the name checks
                // or to walk, which returns at once.
                if (names != null && names.length == 0) {
                    empty.add(child, 0);
                } else if (name.equals("cache") || name.equals(".cache")) {
                    // A cache folder is recorded whole with its total size and is not walked, so
                    // nothing inside it is listed again in another group.
                    cache.add(child, FileUtils.getFileOrFolderSize(child));
                } else {
                    walk(child, cache, empty, temp);
                }
            } else if (name.endsWith(".tmp") || name.endsWith(".temp")) {
                // The test runs on the lower-cased name, so "log.TMP" is counted too.
                temp.add(child, child.length());
            }
        }
    }

    /**
     * freed adds up the sizes recorded at scan time, not sizes measured again. With entries of 10,
     * 20 and 30 bytes where the second delete fails, the result is (false, 40).
     */
    private static Pair<Boolean, Long> clean(List<JunkGroup> groups) {
        boolean allDeleted = true;
        long freed = 0;
        for (JunkGroup group : groups) {
            for (Map.Entry<File, Long> item : group.items.entrySet()) {
                // The utilcode delete removes a file, or a folder together with its contents, and
                // reports whether it succeeded.
                if (com.blankj.utilcode.util.FileUtils.delete(item.getKey())) {
                    freed += item.getValue();
                } else {
                    allDeleted = false;
                }
            }
        }
        return new Pair<>(allDeleted, freed);
    }
}
