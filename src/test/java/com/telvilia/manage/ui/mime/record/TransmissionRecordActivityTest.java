/*
 * Opens the transmission record list from the first main tab and deletes one entry. TransferRig
 * seeds twelve records named r1 to r12. The test checks that all twelve are listed, oldest first.
 * It then confirms a delete on the first item and checks that the stored records and the list both
 * shrink.
 */
package com.telvilia.manage.ui.mime.record;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sjgjqp.vtbi.R;
import com.telvilia.manage.ui.mime.main.MainActivity;
import com.telvilia.manage.ui.mime.transfer.TransferRig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TransmissionRecordActivityTest {

    /**
     * Reads the name text of the item bound at a given adapter position.
     */
    private static String name(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void listsAllRecordsAndDeletesOneAfterConfirming() {
        TransferRig rig = new TransferRig();
        // r1 has the earliest creation time, so an oldest-first list shows it at position 0.
        rig.addRecords(12);
        MainActivity main = rig.open(MainActivity.class, null);
        main.getSupportFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.iv_more).performClick();
        RecyclerView list = rig.next(main, TransmissionRecordActivity.class).findViewById(R.id.recycler);
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals("r1", name(list, 0));

        View oldest = list.findViewHolderForAdapterPosition(0).itemView;
        oldest.findViewById(R.id.iv_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.vtb_btn_yes).performClick();
        // The looper is idled so the deletion and the list refresh posted to the main thread have
        // run.
        ShadowLooper.idleMainLooper();

        // The record must be gone from the store as well as from the screen.
        assertEquals(11, rig.records.getAll().size());
        assertEquals(11, list.getAdapter().getItemCount());
        // r2, the next oldest, moves up to position 0.
        assertEquals("r2", name(list, 0));
    }
}
