package com.tool.newtool86.ui.media;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Wraps one MediaPlayer that streams from a URL and, when built with a Handler, sends it progress
 * ticks.
 */
public class AudioPlayer {
    private MediaPlayer mediaPlayer;
    private Handler handler;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Starts true and is set back to true by release(). Only the prepared callback clears it, so
     * ticks are sent only between preparation and release.
     */
    private Boolean preparing = true;

    public boolean isPlaying() {
        if (mediaPlayer != null) {
            return mediaPlayer.isPlaying();
        }
        return false;
    }

    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    public boolean isReleased() {
        return mediaPlayer == null;
    }

    public synchronized void release() {
        preparing = true;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void play(String url, MediaPlayer.OnPreparedListener preparedListener, MediaPlayer.OnCompletionListener completionListener) {
        try {
            // A player from an earlier call is released first, so it is not left running.
            release();
            mediaPlayer = new MediaPlayer();

            mediaPlayer.setDataSource(url);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // prepareAsync returns at once and does not start playback. start() has to be called,
            // typically from the caller's prepared listener.
            mediaPlayer.prepareAsync();

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    preparing = false;

                    if(preparedListener != null) {
                        preparedListener.onPrepared(mp);
                    }
                }
            });

            mediaPlayer.setOnCompletionListener(completionListener);

            // Progress ticks are posted to the handler every 50 ms once playback is prepared
            if(handler != null && timer == null) {
                // The timer is created on a separate thread. It is created only when a handler was
                // given and no timer exists yet, and not at all if release() ran first.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (AudioPlayer.this) {
                            if (isReleased() || timer != null) return;
                            timer = new Timer();

                            timerTask = new TimerTask() {
                                @Override
                                public void run() {
                                    synchronized(preparing) {
                                        // Ticks before preparation finishes are dropped. Once
                                        // prepared, the handler gets an empty message with what = 0.
                                        if(!preparing)
                                            handler.sendEmptyMessage(0);
                                    }
                                }
                            };

                            timer.schedule(timerTask, 0, 50);
                        }
                    }
                }).start();
            }
        } catch (Exception e) {
            // Failures such as a bad URL are logged and reach the caller's completion listener, as
            // MediaPlayer's own errors do when no error listener is set.
            e.printStackTrace();
            if (completionListener != null) completionListener.onCompletion(mediaPlayer);
        }
    }

    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public AudioPlayer(Handler handler) {
        this.handler = handler;
    }

    public boolean isPreparing() {
        return preparing;
    }

    /**
     * These three calls need play() to have run first and release() not since, or mediaPlayer is
     * null.
     */
    public int getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    public void seekTo(int progress) {
        mediaPlayer.seekTo(progress);
    }

    public int getDuration() {
        return mediaPlayer.getDuration();
    }
}
