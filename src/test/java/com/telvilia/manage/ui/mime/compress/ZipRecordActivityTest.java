/*
 * Checks the extraction-record list. Seven records are stored through the DAO, the list is opened
 * from tab three's more button, and the first row's more button opens its archive with a view
 * intent. The archive files are never created, so only the stored paths matter.
 */
package com.telvilia.manage.ui.mime.compress;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kathline.library.content.ZFileBean;
import com.sjgjqp.vtbi.R;
import com.telvilia.manage.dao.ZipEntityDao;
import com.telvilia.manage.entitys.ZipRecordEntity;
import com.telvilia.manage.ui.mime.main.fra.ThreeMainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ZipRecordActivityTest {

    @Test
    public void tabThreeOpensEveryExtractionRecordAndARecordOpensItsArchive() {
        // Emptied first so that the count below is exactly the seven inserted here.
        ZipEntityDao records = TabThree.records();
        for (int i = 1; i <= 7; i++) {
            File archive = new File(Environment.getExternalStorageDirectory(), "a" + i + ".zip");
            records.insert(new ZipRecordEntity(new ZFileBean(archive.getName(), archive.getAbsolutePath(), "", "")));
        }
        ThreeMainFragment tab = TabThree.open();
        tab.requireView().findViewById(R.id.iv_more).performClick();
        ZipRecordActivity screen = Robolectric.buildActivity(ZipRecordActivity.class,
                shadowOf(tab.requireActivity()).getNextStartedActivity()).setup().get();

        RecyclerView list = screen.findViewById(R.id.recycler);
        // All seven stored records are listed.
        assertEquals(7, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        // The first row is a1.zip, the first one inserted, so the list keeps insertion order.
        assertEquals("a1.zip", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        first.findViewById(R.id.iv_more).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The intent's data ends with the stored file name; the URI form before it is not checked.
        assertTrue(open.getData().toString().endsWith("/a1.zip"));
    }
}
