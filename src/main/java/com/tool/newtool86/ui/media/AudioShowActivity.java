/*
 * Plays one audio file, passed as the "path" extra, with a play/pause button, a seek bar and
 * elapsed-time text. initView checks that the file exists, shows its name, size and duration,
 * starts a one-second timer and calls play so playback begins at once. play toggles isPlay, then
 * prepares the file when the player is released, resumes it, or pauses it. The timer copies the
 * player position into the seek bar and time text while playing. onPause pauses playback, and
 * onDestroy releases the player and disposes the timer.
 */
package com.tool.newtool86.ui.media;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.sjgjqp.vtbi.R;
import com.tool.newtool86.databinding.ActivityAudioShowBinding;
import com.tool.newtool86.utils.MediaUtils;
import com.tool.newtool86.utils.VTBStringUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbLogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class AudioShowActivity extends WrapperBaseActivity<ActivityAudioShowBinding, BasePresenter> {

    private String audioPath;
    private boolean isEdit;
    /**
     * Duration read from the file in initView; it is the divisor in the handler's progress log.
     */
    private int audioDu;

    private AudioPlayer playerUtil;

    /**
     * Holds the intended playing state. play flips it first and sets the button icon from it, and
     * both the completion listener and onPause reset it to false.
     */
    private boolean isPlay;
    Disposable observable = null;

    private void play() {
        isPlay = !isPlay;
        binding.ivPlay.setImageResource(isPlay ? R.mipmap.vbal_icon_stop_big : R.mipmap.vbal_icon_play_big);
        if (isPlay) {
            // A released player is prepared again from audioPath. start runs in onPrepared, and
            // the seek bar max is set to the duration there, so progress values share units with
            // getCurrentPosition.
            if (playerUtil.isReleased()) {
                playerUtil.play(audioPath, new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        playerUtil.start();
                        int duration = playerUtil.getDuration();
                        binding.seekBar.setMax(duration);
                    }
                }, new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        isPlay = false;
                        // isPlay was just set to false, so this shows the play icon; the progress
                        // and time text go back to the start.
                        binding.ivPlay.setImageResource(isPlay ? R.mipmap.vbal_icon_stop_big : R.mipmap.vbal_icon_play_big);
                        binding.seekBar.setProgress(0);
                        binding.tvCurrent.setText("00:00");
                    }
                });
            } else {
                playerUtil.start();
            }
        } else {
            playerUtil.pause();
        }

    }

    private void setObservable() {
        // The null check keeps a single timer even if this runs again; onDestroy disposes it.
        if (observable == null) {
            observable = Observable.interval(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Throwable {
                            // Ticks do nothing while paused or still preparing, so the seek bar
                            // keeps its last value until playback runs again.
                            if (isPlay && playerUtil != null && playerUtil.isPlaying()) {
                                VtbLogUtil.e("-------------------", "定时器" + playerUtil.getCurrentPosition());
                                binding.seekBar.setProgress(playerUtil.getCurrentPosition());
                                binding.tvCurrent.setText(VTBStringUtils.durationToString(playerUtil.getCurrentPosition()));
                            }
                        }
                    });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_audio_show);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();

        } else if (id == R.id.iv_play) {
            play();
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A seek is applied only while playing. After a drag while paused the player
                // position is unchanged, and once playback resumes the next tick moves the bar
                // back to the real position.
                if (playerUtil.isPlaying()) {
                    playerUtil.seekTo(seekBar.getProgress());
                }
            }
        });

    }

    @Override
    public void initView() {

        // The Handler given to AudioPlayer logs the position as a fraction of audioDu, e.g. 30000
        // / 120000 = 0.25. It logs only when the player is neither released nor preparing and is
        // playing.
        playerUtil = new AudioPlayer(new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (!playerUtil.isReleased() && !playerUtil.isPreparing() && playerUtil.isPlaying()) {
                    Log.d("soundWave", "handleMessage: " + playerUtil.getCurrentPosition() * 1f / audioDu);
                }

            }
        });

        binding.include.setTitleStr("音频播放");
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        // Both start helpers put "path". A path to a missing file shows a toast and finishes
        // before the timer or the player starts.
        audioPath = getIntent().getStringExtra("path");
        File file = new File(audioPath);
        if (!file.exists()) {
            ToastUtils.showShort("文件不存在");
            finish();
            return;
        }
        binding.tvAudio.setText(file.getName());
        binding.tvAudioSize.setText(VTBStringUtils.bytesToString(file.length()));
        audioDu = VTBStringUtils.getLocalVideoDuration(audioPath);
        String durationString = VTBStringUtils.millisecondsConvertToHMS(audioDu);
        binding.tvDuration.setText(durationString);
        // The timer starts before play, so ticks are already running when preparation finishes.
        setObservable();
        MediaUtils.getAudioCover(audioPath);
        play(); //自动开始播放
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isPlay is cleared before release so a tick still delivered fails its first check and
        // does not query the released player.
        isPlay = false;
        if (playerUtil != null) {
            playerUtil.release();
        }

        if (observable != null) {
            observable.dispose();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a playing player is paused. Resetting isPlay and the icon means the next tap flips
        // isPlay back to true and resumes through start.
        if (playerUtil != null && playerUtil.isPlaying()) {
            isPlay = false;
            binding.ivPlay.setImageResource(R.mipmap.vbal_icon_play_big);
            playerUtil.pause();
        }
    }

    /**
     * isEdit is left unset, so initView reads false.
     */
    public static void start(Context context, String path) {
        Intent intent = new Intent(context, AudioShowActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    public static void start(Context context, String path, boolean isEdit) {
        Intent intent = new Intent(context, AudioShowActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("isEdit", isEdit);
        context.startActivity(intent);
    }

}
