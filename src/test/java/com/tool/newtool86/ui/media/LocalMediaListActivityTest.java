/*
 * Tests LocalMediaListActivity, which lists local files of the media type named by the string
 * given to its starter. Files are written to fake external storage, the screen is built from the
 * caller's recorded intent, and each test waits for the adapter to fill. Three flows are covered.
 * Videos show in a grid, and a tap starts DkPlayerActivity playing that path. Documents are
 * selected, deleted, re-listed after a pull-to-refresh, and opened with ACTION_VIEW. A refresh
 * after the last file is gone leaves an empty list and shows the empty view.
 */
package com.tool.newtool86.ui.media;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sjgjqp.vtbi.R;
import com.tool.newtool86.ui.dkplayer.DkPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import static com.telvilia.manage.TestSteps.waitUntil;
import static com.telvilia.manage.TestSteps.write;
import static com.tool.newtool86.ui.media.Screens.confirm;
import static com.tool.newtool86.ui.media.Screens.count;
import static com.tool.newtool86.ui.media.Screens.row;
import static com.tool.newtool86.ui.media.Screens.text;
import static com.tool.newtool86.ui.media.Screens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LocalMediaListActivityTest {

    private File storage;
    private Activity caller;

    @Before
    public void storage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        storage = Environment.getExternalStorageDirectory();
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private LocalMediaListActivity start(String type) {
        LocalMediaListActivity.startActivity(caller, type);
        return Robolectric.buildActivity(LocalMediaListActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    @Test
    public void videosShowInAGridAndATapPlaysTheVideo() throws Exception {
        // The mp3 must not appear under the video type, so the count is 1.
        File video = write(new File(storage, "Movies"), "clip.mp4", 1000);
        write(new File(storage, "Music"), "song.mp3", 1000);
        LocalMediaListActivity activity = start("video");
        RecyclerView list = activity.findViewById(R.id.ry);
        waitUntil(() -> count(list) == 1);
        assertEquals("视频", text(activity, R.id.tv_title));
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);

        row(activity, list, 0).performClick();
        // The tap passes the file path as the "path" extra. The player is built from that intent
        // to check that it loads and starts the same file.
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(video.getPath(), play.getStringExtra("path"));
        DkPlayerActivity player = Robolectric.buildActivity(DkPlayerActivity.class, play).setup().get();
        ShadowVideoView shown = shadowOf((VideoView) player.findViewById(R.id.video_view));
        assertEquals(video.getPath(), shown.getVideoPath());
        // START is the state ShadowVideoView records once start() has been called.
        assertEquals(ShadowVideoView.START, shown.getCurrentVideoState());
        assertEquals("clip.mp4", ((TextView) player.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void documentsAreSelectedDeletedRefreshedAndOpened() throws Exception {
        File pdf = write(new File(storage, "Documents"), "a.pdf", 1024);
        File txt = write(new File(storage, "Documents"), "b.txt", 2048);
        // b.txt is newer, so it is row 0 and the file deleted; 2048 bytes → 2.00KB.
        pdf.setLastModified(1_000_000_000L);
        txt.setLastModified(2_000_000_000L);
        LocalMediaListActivity activity = start("document");
        RecyclerView list = activity.findViewById(R.id.ry);
        waitUntil(() -> count(list) == 2);
        // The manage button is shown for the document type.
        assertEquals(View.VISIBLE, view(activity, R.id.tv_title_right).getVisibility());

        view(activity, R.id.tv_title_right).performClick();
        assertEquals("取消", text(activity, R.id.tv_title_right));
        row(activity, list, 0).performClick();
        assertEquals("删除 已选(2.00KB)", text(activity, R.id.tv_delete));
        view(activity, R.id.tv_delete).performClick();
        confirm();
        assertFalse(txt.exists());
        assertTrue(pdf.exists());
        assertEquals(1, count(list));
        // The toast reads "deleted successfully".
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("管理", text(activity, R.id.tv_title_right));

        // A new document in another folder is written now, so it is newer than a.pdf; it must show
        // after the refresh as row 0, bringing the count back to 2.
        File doc = write(new File(storage, "Download"), "c.docx", 10);
        // SwipeRefreshLayout has no public getter for its listener, so the private mListener field
        // is read by reflection and onRefresh is called directly, as a pull gesture would call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.findViewById(R.id.swipe_fresh))).onRefresh();
        // One second of virtual time lets work posted by the refresh run before polling.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitUntil(() -> count(list) == 2);

        row(activity, list, 0).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // Only the end of the data path is checked against the file name, not the exact URI form.
        assertTrue(open.getData().getPath().endsWith(doc.getName()));
    }

    @Test
    public void aRefreshAfterTheLastFilesWentClearsTheirRows() throws Exception {
        File song = write(new File(storage, "Music"), "song.mp3", 10);
        LocalMediaListActivity activity = start("audio");
        RecyclerView list = activity.findViewById(R.id.ry);
        waitUntil(() -> count(list) == 1);

        // The file is removed outside the screen, so the refresh finds nothing.
        assertTrue(song.delete());
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.findViewById(R.id.swipe_fresh))).onRefresh();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // An empty result must still reach the adapter: the empty view shows and the count drops
        // to 0 instead of staying at the old 1.
        waitUntil(() -> view(activity, R.id.tv_data_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, count(list));
    }
}
