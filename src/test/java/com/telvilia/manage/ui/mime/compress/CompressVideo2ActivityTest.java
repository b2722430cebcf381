/*
 * Follows a video from the picker through the preview player to compression, with Robolectric's
 * media shadows in place of the device codecs. The extractor reports a 64x48 AVC track of 4096
 * bytes and an AAC track of 1000 bytes. Only the video goes through the registered encoder, which
 * halves it, so the output length shows which track was re-encoded and which was copied. Playback
 * is driven by hand through ShadowVideoView, since no real player runs.
 */
package com.telvilia.manage.ui.mime.compress;

import android.app.Activity;
import android.media.MediaFormat;
import android.os.Environment;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.sjgjqp.vtbi.R;
import com.telvilia.manage.ui.mime.main.fra.ThreeMainFragment;
import com.viterbi.common.utils.VtbFileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;

import static com.telvilia.manage.TestSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CompressVideo2ActivityTest {

    @Test
    public void aPickedVideoPlaysAndIsCompressedToASmallerFile() throws Exception {
        ThreeMainFragment tab = TabThree.open();
        // Kept because the picker and the compress screen are both started by this same main
        // activity.
        Activity main = tab.requireActivity();
        // The video: 4096 bytes of picture and 1000 of sound. The device's H.264 encoder is stood in
        // for by one that keeps every second byte; the decoder passes bytes through.
        File video = new File(Environment.getExternalStorageDirectory(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            // 5096 = 4096 + 1000 bytes. The file only has to exist on disk, since the shadow
            // extractor serves the track data registered below.
            out.write(new byte[5096]);
        }
        DataSource source = DataSource.toDataSource(video.getAbsolutePath());
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 64, 48);
        // One second, in microseconds.
        format.setLong(MediaFormat.KEY_DURATION, 1000000);
        ShadowMediaExtractor.addTrack(source, format, new byte[4096]);
        ShadowMediaExtractor.addTrack(source, MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 1), new byte[1000]);
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC, new ShadowMediaCodec.CodecConfig(512, 512, (in, out) -> {
            // Consumes input two bytes at a time and writes the first byte of each pair, so 4096
            // bytes in gives 2048 out. A final odd byte is left unread.
            while (in.remaining() > 1) {
                out.put(in.get());
                in.get();
            }
        }));
        // The picker's media query will answer with this clip.
        Robolectric.setupContentProvider(FakeMediaStore.class, "media").file = video;

        tab.requireView().findViewById(R.id.con_02).performClick();
        // Tab three's button starts the picker first; the compress screen starts only after a
        // choice is completed.
        Activity picker = Robolectric.buildActivity(PictureSelectorActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        ((RecyclerView) picker.findViewById(R.id.ps_recycler)).findViewHolderForAdapterPosition(0).itemView.performClick();
        picker.findViewById(R.id.ps_tv_complete).performClick();
        // Completing the pick starts the compress screen from main, with the chosen clip in the
        // intent.
        Activity screen = Robolectric.buildActivity(CompressVideo2Activity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        ShadowVideoView player = shadowOf((VideoView) screen.findViewById(R.id.video_view));
        assertEquals(video.getAbsolutePath(), player.getVideoPath());
        // The duration is in milliseconds. Firing onPrepared by hand makes the screen read it, so
        // 3000 ms shows as 00:00:03.
        player.setDuration(3000);
        player.getOnPreparedListener().onPrepared(null);
        assertEquals("00:00:03", ((TextView) screen.findViewById(R.id.duration)).getText().toString());
        screen.findViewById(R.id.ic_play).performClick();
        // Play and pause are separate buttons, each moving the shadow player's state.
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        screen.findViewById(R.id.ic_pause).performClick();
        assertEquals(ShadowVideoView.PAUSE, player.getCurrentVideoState());

        screen.findViewById(R.id.tv_compress).performClick();
        // Compression runs in the background and reports with a toast.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        File[] saved = new File(VtbFileUtil.getBaseFilePath(screen, "compress", false)).listFiles();
        assertEquals("已保存到 " + saved[0].getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        // 2048 encoded video bytes plus the 1000 audio bytes, unchanged.
        assertEquals(2048 + 1000, saved[0].length());
    }
}
