/*
 * Robolectric tests for the image and video list screen. The media store is replaced by an
 * in-memory provider whose rows point at real files on the shadow external storage. The tests open
 * the screen for one type, wait for its single row, then share or delete it through the popup and
 * confirm dialog. They check the file on disk, the provider rows, the adapter and the broadcasts
 * that result. A provider that refuses access must still let the loading dialog close.
 */
package com.telvilia.manage.ui.mime.adm;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sjgjqp.vtbi.R;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static com.telvilia.manage.TestSteps.text;
import static com.telvilia.manage.TestSteps.waitUntil;
import static com.telvilia.manage.TestSteps.write;
import static com.telvilia.manage.ui.mime.adm.AdmWordActivityTest.latestPopup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdmImageActivityTest {

    /** The media store: rows of (collection uri, file path); refused when storage access is missing. */
    public static class Media extends ContentProvider {
        static final List<String[]> rows = new ArrayList<>();
        static boolean refused;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            if (refused) {
                throw new SecurityException("no storage access");
            }
            // Only the DATA column is offered, whatever the projection; selection and sort order
            // are ignored, and rows are matched by exact collection URI text.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            for (String[] row : rows) {
                if (row[0].equals(uri.toString())) {
                    cursor.addRow(new Object[]{row[1]});
                }
            }
            return cursor;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            int before = rows.size();
            // Expects args[0] to be the file path; a row is removed only when both its collection
            // URI and its path match. The count returned is the number of rows removed.
            rows.removeIf(row -> row[0].equals(uri.toString()) && row[1].equals(args[0]));
            return before - rows.size();
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private File photo;
    private File clip;

    @Before
    public void media() throws Exception {
        SharedPreferencesUtil.setArgeePrivacy(RuntimeEnvironment.getApplication(), true);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File root = Environment.getExternalStorageDirectory();
        // Sizes are chosen for the shown text: 3000 bytes / 1024 = 2.9296…, shown as "2.93KB".
        photo = write(new File(root, "DCIM"), "cat.jpg", 3000);
        clip = write(new File(root, "Movies"), "trip.mp4", 5000);
        Media.rows.clear();
        Media.refused = false;
        Media.rows.add(new String[]{MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString(), photo.getAbsolutePath()});
        Media.rows.add(new String[]{MediaStore.Video.Media.EXTERNAL_CONTENT_URI.toString(), clip.getAbsolutePath()});
        // Registered under the media store authority, so the activity's MediaStore queries and
        // deletes reach Media.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
    }

    private RecyclerView open(String type) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdmImageActivity.class).putExtra("type", type);
        AdmImageActivity activity = Robolectric.buildActivity(AdmImageActivity.class, intent).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        // Each collection has one row here, so a single child means the list has loaded.
        waitUntil(() -> recycler.getChildCount() == 1);
        return recycler;
    }

    @Test
    public void imagesAreListedSharedAndDeletedWithTheirEntryAfterConfirming() throws Exception {
        RecyclerView recycler = open("image");
        View row = recycler.getChildAt(0);
        assertEquals("cat.jpg", text(row, R.id.tv_name));
        assertEquals("2.93KB", text(row, R.id.tv_size));

        row.findViewById(R.id.iv_more).performClick();
        latestPopup().getContentView().findViewById(R.id.tv_02).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Uri shared = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("cat.jpg", shared.getLastPathSegment());

        row.findViewById(R.id.iv_more).performClick();
        latestPopup().getContentView().findViewById(R.id.tv_03).performClick();
        // Choosing delete only asks first; the file must still exist until the dialog's yes button
        // is pressed.
        assertTrue(photo.exists());
        ShadowDialog.getLatestDialog().findViewById(R.id.vtb_btn_yes).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(photo.exists());
        // Only the image row is removed; the video row, from the other collection, stays.
        assertEquals(1, Media.rows.size());
        assertEquals(0, recycler.getAdapter().getItemCount());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aVideoStaysWhenTheDeleteIsCancelledAndGoesWhenConfirmed() throws Exception {
        RecyclerView recycler = open("video");
        View more = recycler.getChildAt(0).findViewById(R.id.iv_more);
        assertEquals("trip.mp4", text(recycler.getChildAt(0), R.id.tv_name));

        more.performClick();
        latestPopup().getContentView().findViewById(R.id.tv_03).performClick();
        // Pressing no must leave both the file and the list untouched.
        ShadowDialog.getLatestDialog().findViewById(R.id.vtb_btn_no).performClick();
        assertTrue(clip.exists());
        assertEquals(1, recycler.getAdapter().getItemCount());

        more.performClick();
        latestPopup().getContentView().findViewById(R.id.tv_03).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.vtb_btn_yes).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(clip.exists());
        // The first broadcast sent must be a media scan for the deleted file's URI.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(clip), scan.getData());
        assertEquals(0, recycler.getAdapter().getItemCount());
    }

    @Test
    public void aRefusedMediaQueryClosesTheLoadingDialog() throws Exception {
        // Set before the activity is built, so the very first query throws SecurityException.
        Media.refused = true;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdmImageActivity.class).putExtra("type", "image");
        AdmImageActivity activity = Robolectric.buildActivity(AdmImageActivity.class, intent).setup().get();

        // The loading dialog must be dismissed even though the query failed, and the list stays
        // empty.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }
}
