/*
 * Robolectric test for the document list. It writes two documents, in different folders, and one
 * image onto the shadow external storage. It expects only the two documents to be listed, then
 * drives one row's popup through details, share and delete. latestPopup is shared with the other
 * screen tests.
 */
package com.telvilia.manage.ui.mime.adm;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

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

import java.io.File;
import java.io.IOException;

import static com.telvilia.manage.TestSteps.text;
import static com.telvilia.manage.TestSteps.waitUntil;
import static com.telvilia.manage.TestSteps.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdmWordActivityTest {

    private File pdf;
    private File docx;

    /**
     * Returns the popup most recently shown in the application; callers read it right after the
     * click that opens it.
     */
    static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Before
    public void files() throws IOException {
        SharedPreferencesUtil.setArgeePrivacy(RuntimeEnvironment.getApplication(), true);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File root = Environment.getExternalStorageDirectory();
        pdf = write(new File(root, "Download"), "plan.pdf", 2048);
        // The nested folder shows that the scan looks inside subfolders.
        docx = write(new File(root, "Documents/work"), "notes.docx", 100);
        // The image at the root must not be listed: the wait below expects exactly two items.
        write(root, "photo.png", 100);
    }

    @Test
    public void listsDocumentsAndTheirMenuShowsSharesAndDeletes() throws Exception {
        AdmWordActivity activity = Robolectric.buildActivity(AdmWordActivity.class).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        // Both the adapter count and the laid-out children are waited for, so the row at position
        // 0 has a view to read.
        waitUntil(() -> recycler.getAdapter().getItemCount() == 2 && recycler.getChildCount() == 2);

        View row = recycler.findViewHolderForAdapterPosition(0).itemView;
        String first = text(row, R.id.tv_name);
        // The list order is not fixed, so the expected file and icon are chosen from whichever
        // name comes first.
        File file = first.equals("plan.pdf") ? pdf : docx;
        int icon = file == pdf ? R.drawable.ic_zfile_pdf : R.drawable.ic_zfile_word;
        assertEquals(icon, shadowOf(((android.widget.ImageView) row.findViewById(R.id.iv_icon)).getDrawable()).getCreatedFromResId());

        row.findViewById(R.id.iv_more).performClick();
        latestPopup().getContentView().findViewById(R.id.tv_01).performClick();
        View detail = latestPopup().getContentView();
        assertEquals(file.getAbsolutePath(), text(detail, R.id.tv_01));
        // Closes the detail popup, so the next latestPopup() call returns the menu opened after
        // it.
        detail.findViewById(R.id.con_button).performClick();

        row.findViewById(R.id.iv_more).performClick();
        latestPopup().getContentView().findViewById(R.id.tv_02).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Uri shared = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared URI must be a content URI, not a file URI, and must end in the file's name.
        assertEquals("content", shared.getScheme());
        assertEquals(first, shared.getLastPathSegment());

        row.findViewById(R.id.iv_more).performClick();
        latestPopup().getContentView().findViewById(R.id.tv_03).performClick();
        // Here delete completes without a confirm dialog: after idling, the file is gone and one
        // item is left.
        ShadowLooper.idleMainLooper();
        assertFalse(file.exists());
        assertEquals(1, recycler.getAdapter().getItemCount());
    }
}
