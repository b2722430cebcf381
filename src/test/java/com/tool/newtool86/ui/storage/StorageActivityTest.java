/*
 * Tests the junk-cleaning StorageActivity against fake external storage. setUp records the privacy
 * agreement, grants the all-files permission, mounts storage and registers fake StatFs numbers for
 * its root. open starts the screen through a caller's intent and checks that the title passed in
 * is shown. The first test plants a cache folder, an empty folder and a temp file beside files to
 * keep, checks the grouped results, cleans them and checks what is left on disk. The second scans
 * a tree with no junk and expects nothing to clean.
 */
package com.tool.newtool86.ui.storage;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.sjgjqp.vtbi.R;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static com.telvilia.manage.TestSteps.text;
import static com.telvilia.manage.TestSteps.waitUntil;
import static com.telvilia.manage.TestSteps.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StorageActivityTest {

    private File root;

    @Before
    public void setUp() {
        // The privacy agreement and the permission are both in place before any screen starts.
        SharedPreferencesUtil.setArgeePrivacy(RuntimeEnvironment.getApplication(), true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        root = Environment.getExternalStorageDirectory();
        // registerStats(path, blockCount, freeBlocks, availableBlocks): 1000 blocks with 500 free
        // and 500 available, so StatFs on the root reports half the space used.
        ShadowStatFs.registerStats(root, 1000, 500, 500);
    }

    private StorageActivity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        StorageActivity.start(host, "垃圾清理");
        StorageActivity storage = Robolectric.buildActivity(StorageActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("垃圾清理", text(storage, R.id.tv_title));
        return storage;
    }

    /**
     * Joins a row's two texts with a space, the form of the expected pairs below.
     */
    private static String row(View row) {
        return text(row, android.R.id.text1) + " " + text(row, android.R.id.text2);
    }

    @Test
    public void junkIsFoundListedByGroupAndCleaned() throws Exception {
        // The planted junk is a.bin inside a folder named cache (1000 B), the empty Pictures/empty
        // folder (0 B) and x.tmp (24 B); notes.txt and photo.jpg are not junk.
        File keep = write(new File(root, "Download"), "notes.txt", 10);
        File cache = new File(root, "Download/cache");
        write(cache, "a.bin", 1000);
        File empty = new File(root, "Pictures/empty");
        empty.mkdirs();
        write(new File(root, "Pictures"), "photo.jpg", 10);
        File temp = write(new File(root, "Download"), "x.tmp", 24);

        StorageActivity storage = open();
        // The progress text reads "3 items of junk found"; the total is 1000 + 0 + 24 = 1024 bytes
        // = 1.00KB.
        waitUntil(() -> text(storage, R.id.tv_progress).equals("发现3项垃圾"));
        assertEquals("1.00KB", text(storage, R.id.tv_total_size));
        ExpandableListView listView = storage.findViewById(R.id.junk_listview);
        ExpandableListAdapter list = listView.getExpandableListAdapter();
        assertEquals(3, list.getGroupCount());
        // Groups come in the order cache, empty folders, temp files. A group row shows name(count)
        // and size, and a child row shows path and size; the cache child is the cache folder, not
        // a.bin.
        String[][] expected = {{"缓存垃圾(1)", "1000B", cache.getPath()}, {"空文件夹(1)", "0B", empty.getPath()}, {"临时文件(1)", "24B", temp.getPath()}};
        for (int g = 0; g < 3; g++) {
            assertEquals(expected[g][0] + " " + expected[g][1], row(list.getGroupView(g, false, null, listView)));
            assertEquals(1, list.getChildrenCount(g));
            assertEquals(expected[g][2] + " " + expected[g][1], row(list.getChildView(g, 0, true, null, listView)));
        }

        // cleanView shows while cleaning runs and is hidden again once the rescan finds nothing.
        storage.findViewById(R.id.tv_clean).performClick();
        assertEquals(View.VISIBLE, storage.findViewById(R.id.cleanView).getVisibility());
        // String.valueOf turns a missing toast into "null" instead of throwing, so polling can go
        // on until the "cleaned 1.00KB" toast appears.
        waitUntil(() -> "已清理1.00KB".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        waitUntil(() -> text(storage, R.id.tv_progress).equals("未发现垃圾"));
        assertEquals(View.GONE, storage.findViewById(R.id.cleanView).getVisibility());
        assertEquals("0B", text(storage, R.id.tv_total_size));
        // All three junk items are gone, while the plain file in the same Download folder stays.
        assertFalse(cache.exists() || empty.exists() || temp.exists());
        assertTrue(keep.exists());
    }

    @Test
    public void emptyScanFindsNothingAndCannotClean() throws Exception {
        write(new File(root, "Download"), "notes.txt", 10);

        StorageActivity storage = open();
        waitUntil(() -> text(storage, R.id.tv_progress).equals("未发现垃圾"));
        assertEquals("0B", text(storage, R.id.tv_total_size));
        ExpandableListAdapter list = ((ExpandableListView) storage.findViewById(R.id.junk_listview)).getExpandableListAdapter();
        // Groups may still exist, but each must have no children.
        for (int g = 0; g < list.getGroupCount(); g++) {
            assertEquals(0, list.getChildrenCount(g));
        }
        // With nothing found, the clean button is disabled.
        assertFalse(storage.findViewById(R.id.tv_clean).isEnabled());
    }
}
