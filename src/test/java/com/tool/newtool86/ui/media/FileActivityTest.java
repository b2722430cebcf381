/*
 * Tests FileActivity, a tabbed screen whose file source is picked by the type string passed to its
 * starter. Each test writes files under the fake external storage and starts the screen from the
 * caller's recorded intent. It then reaches the first tab's list through the ViewPager2's inner
 * RecyclerView after a layout pass. Three behaviours are covered: listing and deleting pictures
 * from one source folder, listing pictures from anywhere for the all-files source, and switching
 * tabs during editing, which must put the title button back to its manage label.
 */
package com.tool.newtool86.ui.media;

import android.app.Activity;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sjgjqp.vtbi.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import static com.telvilia.manage.TestSteps.waitUntil;
import static com.telvilia.manage.TestSteps.write;
import static com.tool.newtool86.ui.media.Screens.confirm;
import static com.tool.newtool86.ui.media.Screens.count;
import static com.tool.newtool86.ui.media.Screens.layout;
import static com.tool.newtool86.ui.media.Screens.row;
import static com.tool.newtool86.ui.media.Screens.text;
import static com.tool.newtool86.ui.media.Screens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FileActivityTest {

    /**
     * Root of the fake external storage, set again before each test.
     */
    private File storage;
    private Activity caller;

    @Before
    public void storage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        storage = Environment.getExternalStorageDirectory();
        // A plain activity whose started intent is captured to launch the screen under test.
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The screen is built from the caller's next started intent, so the type set by startActivity
     * reaches it.
     */
    private FileActivity start(String type) {
        FileActivity.startActivity(caller, type);
        return Robolectric.buildActivity(FileActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    /** The list of the first tab (pictures). */
    private static RecyclerView pictures(FileActivity activity) {
        layout(activity);
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0; page 0's view holder
        // exists only after layout, which is why layout runs first.
        RecyclerView pages = (RecyclerView) ((ViewPager2) activity.findViewById(R.id.viewpager)).getChildAt(0);
        return ((ViewGroup) pages.findViewHolderForAdapterPosition(0).itemView).findViewById(R.id.ry);
    }

    @Test
    public void wechatPicturesAreListedInTheirTabAndDeleted() throws Exception {
        // Only p.jpg should reach the pictures tab. d.pdf is not a picture, and other.jpg lies
        // outside Download/WeiXin and must survive the delete.
        File received = write(new File(storage, "Download/WeiXin"), "p.jpg", 2048);
        write(new File(storage, "Download/WeiXin"), "d.pdf", 10);
        File elsewhere = write(new File(storage, "DCIM"), "other.jpg", 10);

        FileActivity activity = start("ZFILE_WECHAT_FILE_PATH");
        assertEquals("微信文件", text(activity, R.id.tv_title));
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // There are five tabs, and the first is pictures.
        assertEquals(5, tabs.getTabCount());
        assertEquals("图片", tabs.getTabAt(0).getText().toString());
        RecyclerView list = pictures(activity);
        waitUntil(() -> count(list) == 1);

        view(activity, R.id.tv_title_right).performClick();
        assertEquals("取消", text(activity, R.id.tv_title_right));
        row(activity, list, 0).performClick();
        // The delete bar belongs to the page two levels above the list, not to the activity's own
        // layout, so it is looked up from there.
        TextView delete = ((ViewGroup) list.getParent().getParent()).findViewById(R.id.tv_delete);
        // 2048 bytes → 2.00KB.
        assertEquals("删除 已选(2.00KB)", delete.getText().toString());
        delete.performClick();
        confirm();
        assertFalse(received.exists());
        assertTrue(elsewhere.exists());
        assertEquals(0, count(list));
        // After the delete, edit mode ends and the title button reads "manage" again.
        assertEquals("管理", text(activity, R.id.tv_title_right));
    }

    @Test
    public void allFilesListsPicturesFromAnywhere() throws Exception {
        // Two pictures in different folders, one of them nested, plus an mp3 the pictures tab must
        // not count; .jpeg counts as a picture.
        write(new File(storage, "DCIM"), "a.png", 10);
        write(new File(storage, "Pictures/x"), "b.jpeg", 10);
        write(new File(storage, "Music"), "c.mp3", 10);

        FileActivity activity = start("ZFILE_ALL");
        assertEquals("最近文件", text(activity, R.id.tv_title));
        RecyclerView list = pictures(activity);
        waitUntil(() -> count(list) == 2);
    }

    @Test
    public void leavingATabWhileEditingEndsEditingAndItsCancelLabel() throws Exception {
        // No files are needed here; only the edit state of the title button is checked.
        FileActivity activity = start("ZFILE_QQ_FILE_PATH");
        layout(activity);
        view(activity, R.id.tv_title_right).performClick();
        assertEquals("取消", text(activity, R.id.tv_title_right));

        ((ViewPager2) activity.findViewById(R.id.viewpager)).setCurrentItem(1);
        layout(activity);
        assertEquals("管理", text(activity, R.id.tv_title_right));
    }
}
