/*
 * Tests the audio player screen and its AudioPlayer helper with Robolectric's fake media player,
 * which is told the written file lasts 125 seconds. The screen test reads the name, size and
 * duration labels, then lets virtual time run to watch the current-time label tick. It seeks
 * through the seek bar's listener, then pauses, after which the label must stop moving. The second
 * test drives AudioPlayer directly with a handler that counts messages, and checks that playing
 * again after release makes the ticks start again.
 */
package com.tool.newtool86.ui.media;

import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.sjgjqp.vtbi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.concurrent.TimeUnit;

import static com.telvilia.manage.TestSteps.text;
import static com.telvilia.manage.TestSteps.waitUntil;
import static com.telvilia.manage.TestSteps.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AudioShowActivityTest {

    /**
     * Tells the play button's state by the resource its drawable was created from.
     */
    private static int icon(Activity activity) {
        return shadowOf(((ImageView) activity.findViewById(R.id.iv_play)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void playsPausesSeeksAndShowsTheTimes() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File song = write(new File(Environment.getExternalStorageDirectory(), "Music"), "song.mp3", 1536);
        // ShadowMediaPlayer plays only sources it has info for; this one lasts 125000 ms with no
        // preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getPath()), new ShadowMediaPlayer.MediaInfo(125_000, 0));
        // The duration label comes from this metadata: 125000 ms = 2 min 5 s, shown as 00:02:05.
        ShadowMediaMetadataRetriever.addMetadata(song.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "125000");

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AudioShowActivity.start(caller, song.getPath());
        AudioShowActivity activity = Robolectric.buildActivity(AudioShowActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("song.mp3", text(activity, R.id.tv_audio));
        // 1536 bytes / 1024 = 1.50KB.
        assertEquals("1.50KB", text(activity, R.id.tv_audio_size));
        assertEquals("00:02:05", text(activity, R.id.tv_duration));
        SeekBar seekBar = activity.findViewById(R.id.seekBar);
        assertEquals(125_000, seekBar.getMax());
        // Playback starts on open, so the button shows the stop icon; the pause click below
        // switches it to the play icon.
        assertEquals(R.mipmap.vbal_icon_stop_big, icon(activity));

        // Three seconds of virtual main-looper time move the fake player to 00:03. The current
        // time is shown as mm:ss, unlike the hh:mm:ss duration.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        waitUntil(() -> text(activity, R.id.tv_current).equals("00:03"));

        seekBar.setProgress(60_000);
        // setProgress alone does not seek; the seek happens in onStopTrackingTouch, which is
        // called by hand as a finger lift would call it.
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Seeking to 60 s and then idling 2 s gives 62 s, shown as 01:02.
        waitUntil(() -> text(activity, R.id.tv_current).equals("01:02"));

        activity.findViewById(R.id.iv_play).performClick();
        assertEquals(R.mipmap.vbal_icon_play_big, icon(activity));
        // Both virtual time and real time pass, so ticks driven by either clock would show; while
        // paused the label must stay at 01:02.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Thread.sleep(1500);
        ShadowLooper.idleMainLooper();
        assertEquals("01:02", text(activity, R.id.tv_current));
    }

    @Test
    public void aReleasedPlayerReportsItAndTicksAgainWhenPlayedAgain() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File song = write(new File(Environment.getExternalStorageDirectory(), "Music"), "song.mp3", 10);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getPath()), new ShadowMediaPlayer.MediaInfo(125_000, 0));
        // An array lets the anonymous handler increment a count that the test reads.
        int[] ticks = {0};
        AudioPlayer player = new AudioPlayer(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                ticks[0]++;
            }
        });

        player.play(song.getPath(), null, null);
        waitUntil(() -> ticks[0] > 0);
        player.release();
        assertTrue(player.isReleased());
        // Drains messages queued before release, so the reset count only sees ticks from the
        // second play.
        ShadowLooper.idleMainLooper();
        ticks[0] = 0;
        // Playing after release must start ticking again.
        player.play(song.getPath(), null, null);
        waitUntil(() -> ticks[0] > 0);
        player.release();
    }
}
