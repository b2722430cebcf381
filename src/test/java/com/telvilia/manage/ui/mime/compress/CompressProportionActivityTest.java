/*
 * Checks the picture-scaling screen from tab three end to end. A picture is chosen through the
 * picker, which is backed by FakeMediaStore, and the seek bar sets the proportion. Saving writes a
 * scaled copy into the app's compress folder and reports its path in a toast. Native graphics mode
 * lets real PNGs be encoded and decoded, so the saved picture's pixel size can be measured.
 */
package com.telvilia.manage.ui.mime.compress;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.sjgjqp.vtbi.R;
import com.telvilia.manage.ui.mime.main.fra.ThreeMainFragment;
import com.viterbi.common.utils.VtbFileUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static com.telvilia.manage.TestSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompressProportionActivityTest {

    private CompressProportionActivity screen;

    @Before
    public void openFromTabThree() {
        ThreeMainFragment tab = TabThree.open();
        tab.requireView().findViewById(R.id.con_01).performClick();
        screen = Robolectric.buildActivity(CompressProportionActivity.class, shadowOf(tab.requireActivity()).getNextStartedActivity()).setup().get();
    }

    /**
     * Reads a label's current text from the screen.
     */
    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private String[] saved() {
        // Names of the files in the folder the screen saves into, the same folder that the save
        // toast names.
        return new File(VtbFileUtil.getBaseFilePath(screen, "compress", false)).list();
    }

    @Test
    public void aPickedPictureIsSavedAtTheChosenProportion() throws Exception {
        // A 200x100 solid red PNG, so the scaled size is easy to predict.
        File picture = new File(Environment.getExternalStorageDirectory(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Every media query now answers with this one file, so the picker lists it at position 0.
        Robolectric.setupContentProvider(FakeMediaStore.class, "media").file = picture;

        screen.findViewById(R.id.iv_image).performClick();
        // The picker is the activity the image click queued; idling lets its list load before row
        // 0 is tapped.
        Activity picker = Robolectric.buildActivity(PictureSelectorActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        ((RecyclerView) picker.findViewById(R.id.ps_recycler)).findViewHolderForAdapterPosition(0).itemView.performClick();
        picker.findViewById(R.id.ps_tv_complete).performClick();
        // Straight after picking, the label shows half size: 200x100 becomes 100x50.
        assertEquals("200x100 → 100x50", text(R.id.tv_size));
        ((SeekBar) screen.findViewById(R.id.seek_bar)).setProgress(1);
        // Progress 1 selects 20%, so the saved picture should be 200*0.2 by 100*0.2, that is
        // 40x20.
        assertEquals("压缩比例：20%", text(R.id.tv_proportion));

        screen.findViewById(R.id.tv_save).performClick();
        // Saving works off the main thread and ends with a toast, so the test waits for one.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The folder holds just this one file, so the first listed name is the saved picture.
        File result = new File(VtbFileUtil.getBaseFilePath(screen, "compress", false), saved()[0]);
        assertEquals("已保存到 " + result.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        Bitmap scaled = BitmapFactory.decodeFile(result.getAbsolutePath());
        assertEquals(40, scaled.getWidth());
        assertEquals(20, scaled.getHeight());
    }

    @Test
    public void savingBeforeChoosingAPictureOnlyAsksForOne() {
        screen.findViewById(R.id.tv_save).performClick();
        assertEquals("请先选择图片", ShadowToast.getTextOfLatestToast());
        assertEquals(0, saved().length);
    }
}
