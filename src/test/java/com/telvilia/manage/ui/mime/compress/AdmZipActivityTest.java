/*
 * Drives the archive screen, reached from tab three, against a real zip on emulated storage. The
 * setup writes a Download folder holding one zip and one plain text file. It opens the screen
 * through tab three's button and waits for the asynchronous scan, so every test starts with
 * exactly one listed archive. The tests then reach the row's actions through menu, which reopens
 * the popup each time. They check the files, the extraction record in the database and the
 * activities started.
 */
package com.telvilia.manage.ui.mime.compress;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sjgjqp.vtbi.R;
import com.telvilia.manage.dao.ZipEntityDao;
import com.telvilia.manage.ui.mime.main.fra.ThreeMainFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static com.telvilia.manage.TestSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdmZipActivityTest {

    private ZipEntityDao records;
    private File archive;
    private AdmZipActivity screen;
    private RecyclerView list;

    @Before
    public void listTheArchives() throws Exception {
        // Cleared first so that the record asserted later is the only one, whatever earlier tests
        // stored.
        records = TabThree.records();
        File download = new File(Environment.getExternalStorageDirectory(), "Download");
        download.mkdirs();
        // An empty non-zip file beside the archive; the count of 1 below shows that the scan lists
        // only the zip.
        new File(download, "notes.txt").createNewFile();
        archive = new File(download, "photos.zip");
        // One entry, a.txt holding "hello". Closing the stream in try-with-resources writes the
        // zip's central directory, without which the file is not a readable zip.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(archive))) {
            zip.putNextEntry(new ZipEntry("a.txt"));
            zip.write("hello".getBytes());
        }
        ThreeMainFragment tab = TabThree.open();
        tab.requireView().findViewById(R.id.con_03).performClick();
        // The screen is built from the intent that the tab's click queued, so it gets whatever
        // extras the tab sends.
        screen = Robolectric.buildActivity(AdmZipActivity.class, shadowOf(tab.requireActivity()).getNextStartedActivity()).setup().get();
        list = screen.findViewById(R.id.recycler);
        // The list is filled off the main thread, so the count is polled rather than read at once.
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** Opens the archive's menu and gives its entry. */
    private View menu(int entry) {
        // Runs pending main-thread work so that row 0 has a view holder before its button is
        // clicked.
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_more).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(entry);
    }

    @Test
    public void extractingIntoAPickedFolderWritesTheFilesAndARecord() throws Exception {
        // Confirming the dialog opens a folder picker as a fragment. Confirming the picker without
        // navigating extracts into a folder named after the archive (photos) under the storage
        // root, as the path checked below shows.
        menu(R.id.tv_zip).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.vtb_btn_yes).performClick();
        ShadowLooper.idleMainLooper();
        Fragment folders = screen.getSupportFragmentManager().findFragmentByTag("----------------");
        folders.requireView().findViewById(R.id.zfile_folder_confirm).performClick();
        // Extraction finishes off the main thread and signals with a toast, so the checks wait for
        // it.
        waitUntil(() -> ShadowToast.getLatestToast() != null);

        File extracted = new File(Environment.getExternalStorageDirectory(), "photos/a.txt");
        assertEquals("hello", new String(Files.readAllBytes(extracted.toPath())));
        // The newest extraction record points at the zip that was extracted, not at the output
        // folder.
        assertEquals(archive.getAbsolutePath(), records.getAll().get(0).getBean().getFilePath());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("解压成功", toast.getText().toString());

        // The title's right button opens the list of extraction records.
        screen.findViewById(R.id.tv_title_right).performClick();
        assertEquals(ZipRecordActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void menuShowsDetailsSharesAndDeletes() {
        menu(R.id.tv_xx).performClick();
        View detail = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("photos.zip", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        // Tapped before the next menu opens, because menu reads whichever popup was shown last.
        detail.findViewById(R.id.con_button).performClick();

        menu(R.id.tv_share).performClick();
        // Sharing wraps the file in a chooser rather than sending it to one app.
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());

        // Deleting removes both the file on storage and its row from the list.
        menu(R.id.tv_delete).performClick();
        assertFalse(archive.exists());
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
