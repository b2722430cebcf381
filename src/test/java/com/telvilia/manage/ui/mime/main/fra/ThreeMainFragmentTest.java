/*
 * Checks the third main tab against six saved extraction records. TabThree.records() seeds the
 * records, with creation times 1 to 6, before TabThree.open() shows the fragment. The test then
 * reads the storage bar and its size text. It checks that the list holds only the five newest
 * records, newest first, and that tapping an item's more icon starts a view intent for that
 * archive's file.
 */
package com.telvilia.manage.ui.mime.main.fra;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kathline.library.content.ZFileBean;
import com.sjgjqp.vtbi.R;
import com.telvilia.manage.dao.ZipEntityDao;
import com.telvilia.manage.entitys.ZipRecordEntity;
import com.telvilia.manage.ui.mime.compress.TabThree;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ThreeMainFragmentTest {

    @Test
    public void showsStorageUseAndTheFiveLatestExtractionsWhichOpenTheirArchive() {
        ZipEntityDao records = TabThree.records();
        for (int i = 1; i <= 6; i++) {
            File archive = new File(Environment.getExternalStorageDirectory(), "a" + i + ".zip");
            ZipRecordEntity record = new ZipRecordEntity(new ZFileBean(archive.getName(), archive.getAbsolutePath(), "", ""));
            // The creation time sets the order, so a6.zip (time 6) is the newest and a1.zip (time
            // 1) is the oldest.
            record.setCreateTime(i);
            records.insert(record);
        }

        ThreeMainFragment tab = TabThree.open();
        View view = tab.requireView();
        // 750 of the 1000 blocks of 4096 bytes are in use.
        assertEquals(75, ((ProgressBar) view.findViewById(R.id.progressBar)).getProgress());
        // The sizes are worked in 1024-based megabytes: 750 × 4096 = 3,072,000 bytes ≈ 2.93MB
        // used, and 1000 × 4096 = 4,096,000 bytes ≈ 3.91MB in all.
        assertEquals("2.93MB/3.91MB", ((TextView) view.findViewById(R.id.tv_01)).getText().toString());
        RecyclerView list = view.findViewById(R.id.recycler);
        // Six records were inserted but only five are listed, so the oldest, a1.zip, is dropped.
        assertEquals(5, list.getAdapter().getItemCount());
        // With items in the list, the empty-list message stays hidden.
        assertEquals(View.GONE, view.findViewById(R.id.tv_error).getVisibility());
        // Adapter position 0 holds the newest record.
        View newest = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("a6.zip", ((TextView) newest.findViewById(R.id.tv_name)).getText().toString());

        newest.findViewById(R.id.iv_more).performClick();
        Intent open = shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // Only the file name at the end of the data URI is checked, so the test does not depend on
        // the storage root's path.
        assertTrue(open.getData().toString().endsWith("/a6.zip"));
    }
}
