/*
 * Tests the audio picker. The mp3 and wav are listed and the txt is not, and the modification
 * times make a.mp3 row 0. Picking row 0 and confirming through the title's right icon must finish
 * the activity with RESULT_OK. The result intent must carry a pathList extra holding only the
 * picked path, which is how a caller gets the chosen files back.
 */
package com.tool.newtool86.ui.media;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.sjgjqp.vtbi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.Collections;

import static com.telvilia.manage.TestSteps.waitUntil;
import static com.telvilia.manage.TestSteps.write;
import static com.tool.newtool86.ui.media.Screens.confirm;
import static com.tool.newtool86.ui.media.Screens.count;
import static com.tool.newtool86.ui.media.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LocalAudioListActivityTest {

    @Test
    public void pickedAudioPathsGoBackAsTheResult() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File music = new File(Environment.getExternalStorageDirectory(), "Music");
        File picked = write(music, "a.mp3", 10);
        // b.wav is older than a.mp3, so a.mp3 is row 0 and the only path returned.
        write(music, "b.wav", 10).setLastModified(1_000_000_000L);
        write(music, "c.txt", 10);
        picked.setLastModified(2_000_000_000L);

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        LocalAudioListActivity.startActivity(caller);
        LocalAudioListActivity activity = Robolectric.buildActivity(LocalAudioListActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv);
        waitUntil(() -> count(list) == 2);

        row(activity, list, 0).performClick();
        // The title's right icon opens a confirm dialog, which confirm() accepts.
        activity.findViewById(R.id.iv_title_right).performClick();
        confirm();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Collections.singletonList(picked.getPath()), result.getStringArrayListExtra("pathList"));
    }
}
