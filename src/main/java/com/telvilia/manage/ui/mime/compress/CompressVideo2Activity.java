/*
 * Path and title come from the starting intent. Playback runs through the video view, with a
 * main-thread handler ticking the seek bar while the video plays. Compressing names the target on
 * the main thread and runs transcode on the io thread. transcode feeds the extracted video through
 * a decoder into an encoder, using copyFrame for each frame, and writes the encoded samples to the
 * muxer. Audio samples are copied afterwards, and the muxer is stopped last.
 */
package com.telvilia.manage.ui.mime.compress;

import android.content.Context;
import android.content.Intent;
import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import com.sjgjqp.vtbi.R;
import com.telvilia.manage.databinding.VbvActivityVideoCompress2Binding;
import com.telvilia.manage.utils.VTBStringUtils;
import com.telvilia.manage.utils.VTBTimeUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 视频压缩: plays the chosen video with play/pause, a seek bar and its times, and compresses it: the
 * video track is decoded and encoded again as H.264 of the same size at half the source's average
 * bit rate, any audio track is copied as it is, and the MP4 goes to the app's "compress" folder.
 */
public class CompressVideo2Activity extends WrapperBaseActivity<VbvActivityVideoCompress2Binding, BasePresenter> {

    /**
     * Each dequeue waits at most 10 ms (10000 microseconds), so the loop keeps moving between
     * decoder input, frame hand-off and encoder output instead of stalling on one codec.
     */
    private static final long TIMEOUT_US = 10000;

    private String path;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * While playing, it moves the seek bar and elapsed text to the current position every 500 ms.
     * Once paused or finished it stops rescheduling, which is why the play click posts it again.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            int position = binding.videoView.getCurrentPosition();
            binding.progress.seekBar.setProgress(position);
            binding.progress.spend.setText(VTBStringUtils.millisecondsConvertToHMSS(position));
            if (binding.videoView.isPlaying()) {
                handler.postDelayed(this, 500);
            }
        }
    };

    /**
     * Starts the screen with the extras "path" and "title" that initView reads; path must be set,
     * since initView builds a File from it.
     */
    public static void startActivity(Context context, String path, String title) {
        context.startActivity(new Intent(context, CompressVideo2Activity.class).putExtra("path", path).putExtra("title", title));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbv_activity_video_compress_2);
    }

    @Override
    public void initView() {
        String title = getIntent().getStringExtra("title");
        // A missing or empty title falls back to the default compress-video title.
        initToolBar(TextUtils.isEmpty(title) ? getString(R.string.compress_video) : title);
        getImageViewLeft().setImageResource(R.mipmap.aa_sy_fh);
        setToolBarBg(null);
        path = getIntent().getStringExtra("path");
        // Shows the source file's size before any compression.
        binding.tvSize.setText(VTBStringUtils.getFileSize(new File(path).length()));
        binding.videoView.setVideoPath(path);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
        binding.progress.icPlay.setOnClickListener(this);
        binding.progress.icPause.setOnClickListener(this);
        binding.videoView.setOnPreparedListener(mp -> {
            // The seek bar maximum is the duration in milliseconds, so progress values are
            // positions that match getCurrentPosition and seekTo.
            binding.progress.seekBar.setMax(binding.videoView.getDuration());
            binding.progress.duration.setText(VTBStringUtils.millisecondsConvertToHMSS(binding.videoView.getDuration()));
        });
        binding.videoView.setOnCompletionListener(mp -> showPlaying(false));
        binding.progress.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The tick's own setProgress also calls this; without the check the player would
                // seek to its own position on every tick.
                if (fromUser) {
                    binding.videoView.seekTo(progress);
                    binding.progress.spend.setText(VTBStringUtils.millisecondsConvertToHMSS(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ic_play) {
            binding.videoView.start();
            showPlaying(true);
            handler.post(tick);
        } else if (v.getId() == R.id.ic_pause) {
            binding.videoView.pause();
            showPlaying(false);
        } else if (v.getId() == R.id.tv_compress) {
            compress();
        }
    }

    private void showPlaying(boolean playing) {
        binding.progress.icPlay.setVisibility(playing ? View.GONE : View.VISIBLE);
        binding.progress.icPause.setVisibility(playing ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing also stops the tick, because the tick reschedules only while isPlaying is true.
        binding.videoView.pause();
        showPlaying(false);
    }

    @Override
    protected void onDestroy() {
        // The pending tick is removed before playback stops, so it cannot run against the view
        // after destroy.
        handler.removeCallbacks(tick);
        binding.videoView.stopPlayback();
        super.onDestroy();
    }

    /** Compresses on the io thread; the toast names the saved file. */
    private void compress() {
        // The target is named on the main thread, before the work starts, so the error branch can
        // delete whatever part was written.
        final File target = new File(VtbFileUtil.getBaseFilePath(mContext, "compress", false),
                "VID_" + VTBTimeUtils.currentDateParserLong() + ".mp4");
        showLoadingDialog();
        Observable.fromCallable(() -> {
            transcode(path, target.getAbsolutePath());
            return target;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(file -> {
            hideLoadingDialog();
            // The size line then shows the source size and the compressed size.
            binding.tvSize.setText(getString(R.string.compress_size, VTBStringUtils.getFileSize(new File(path).length()),
                    VTBStringUtils.getFileSize(file.length())));
            ToastUtils.showShort(getString(R.string.compress_saved, file.getAbsolutePath()));
        }, error -> {
            hideLoadingDialog();
            // Deletes the partial output; for a file that was never created this simply returns
            // false.
            target.delete();
            ToastUtils.showShort(getString(R.string.compress_failed));
        });
    }

    private static void transcode(String source, String target) throws IOException {
        MediaExtractor videoExtractor = new MediaExtractor();
        videoExtractor.setDataSource(source);
        int videoTrack = findTrack(videoExtractor, "video/");
        MediaFormat inputFormat = videoExtractor.getTrackFormat(videoTrack);
        videoExtractor.selectTrack(videoTrack);
        // The extractors read one track each.
        MediaExtractor audioExtractor = new MediaExtractor();
        audioExtractor.setDataSource(source);
        // Gives -1 when there is no audio track, and the audio steps are then skipped.
        int audioTrack = findTrack(audioExtractor, "audio/");

        // The duration is in microseconds; 0 means unknown.
        long durationUs = inputFormat.containsKey(MediaFormat.KEY_DURATION) ? inputFormat.getLong(MediaFormat.KEY_DURATION) : 0;
        MediaFormat outputFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC,
                inputFormat.getInteger(MediaFormat.KEY_WIDTH), inputFormat.getInteger(MediaFormat.KEY_HEIGHT));
        // Average bits per second of the whole file, halved. A 30,000,000-byte file lasting
        // 60,000,000 microseconds gives 30,000,000 * 8 * 1,000,000 / 60,000,000 = 4,000,000, so
        // the target is 2,000,000. The file length includes audio. Without a duration, the target
        // is 1,000,000.
        outputFormat.setInteger(MediaFormat.KEY_BIT_RATE, durationUs > 0
                ? (int) (new File(source).length() * 8 * 1000000L / durationUs / 2) : 1000000);
        outputFormat.setInteger(MediaFormat.KEY_FRAME_RATE, inputFormat.containsKey(MediaFormat.KEY_FRAME_RATE)
                ? inputFormat.getInteger(MediaFormat.KEY_FRAME_RATE) : 30);
        // One key frame per second of video.
        outputFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        // Flexible YUV 4:2:0 lets the encoder offer input images with three planes, which
        // copyFrame writes into.
        outputFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);

        MediaCodec decoder = MediaCodec.createDecoderByType(inputFormat.getString(MediaFormat.KEY_MIME));
        MediaCodec encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
        MediaMuxer muxer = new MediaMuxer(target, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        try {
            // No surface is given, so decoded frames come out as buffers and images that copyFrame
            // can read.
            decoder.configure(inputFormat, null, null, 0);
            encoder.configure(outputFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            decoder.start();
            encoder.start();
            // The pixels keep their stored orientation; the hint tells players how to turn them.
            if (inputFormat.containsKey(MediaFormat.KEY_ROTATION)) {
                muxer.setOrientationHint(inputFormat.getInteger(MediaFormat.KEY_ROTATION));
            }
            int muxerAudio = -1;
            // The audio track is added before the muxer starts, because tracks cannot be added
            // after start, and start waits for the encoder's format.
            if (audioTrack >= 0) {
                audioExtractor.selectTrack(audioTrack);
                muxerAudio = muxer.addTrack(audioExtractor.getTrackFormat(audioTrack));
            }
            int muxerVideo = -1;
            MediaCodec.BufferInfo decoded = new MediaCodec.BufferInfo();
            MediaCodec.BufferInfo encoded = new MediaCodec.BufferInfo();
            boolean inputDone = false;
            boolean decoderDone = false;
            boolean encoderDone = false;
            // A decoded frame waits here until the encoder has an input buffer for it.
            int frame = -1;
            // Each pass feeds one sample to the decoder, takes at most one decoded frame, hands it
            // to the encoder when an input buffer is free, and drains one encoder output; the loop
            // ends only when the encoder signals end of stream.
            while (!encoderDone) {
                if (!inputDone) {
                    int index = decoder.dequeueInputBuffer(TIMEOUT_US);
                    if (index >= 0) {
                        int size = videoExtractor.readSampleData(decoder.getInputBuffer(index), 0);
                        // When readSampleData returns a negative size the track has run out, so an
                        // empty end-of-stream buffer is queued and no more input is read.
                        if (size < 0) {
                            decoder.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            decoder.queueInputBuffer(index, 0, size, videoExtractor.getSampleTime(), 0);
                            videoExtractor.advance();
                        }
                    }
                }
                if (!decoderDone && frame < 0) {
                    // Negative informational results such as try-again or format-changed leave
                    // frame below zero, so another dequeue is made on the next pass.
                    frame = decoder.dequeueOutputBuffer(decoded, TIMEOUT_US);
                }
                if (frame >= 0) {
                    int index = encoder.dequeueInputBuffer(TIMEOUT_US);
                    if (index >= 0) {
                        // The decoder's end-of-stream flag travels with the last frame, so the
                        // encoder finishes after it.
                        decoderDone = (decoded.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                        encoder.queueInputBuffer(index, 0, copyFrame(decoder, frame, decoded, encoder, index),
                                decoded.presentationTimeUs, decoderDone ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);
                        // The decoder's buffer is released only after copyFrame has read it; false
                        // means it is not rendered, since there is no surface.
                        decoder.releaseOutputBuffer(frame, false);
                        frame = -1;
                    }
                }
                int index = encoder.dequeueOutputBuffer(encoded, TIMEOUT_US);
                // The format change comes before the first encoded sample, so the video track is
                // added and the muxer started here, with the audio track already in place.
                if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    muxerVideo = muxer.addTrack(encoder.getOutputFormat());
                    muxer.start();
                } else if (index >= 0) {
                    // Codec config data is skipped because the track format from getOutputFormat
                    // already carries it; empty buffers are skipped too.
                    if ((encoded.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && encoded.size > 0) {
                        muxer.writeSampleData(muxerVideo, encoder.getOutputBuffer(index), encoded);
                    }
                    encoder.releaseOutputBuffer(index, false);
                    encoderDone = (encoded.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                }
            }
            // Audio is written only after all video, starting from the beginning of the track,
            // since the audio extractor was selected but never advanced before.
            if (muxerAudio >= 0) {
                // Each audio sample must fit in this 1 MiB buffer.
                ByteBuffer buffer = ByteBuffer.allocate(1024 * 1024);
                MediaCodec.BufferInfo sample = new MediaCodec.BufferInfo();
                int size;
                while ((size = audioExtractor.readSampleData(buffer, 0)) >= 0) {
                    // Offset 0, the read size, and the extractor's time and flags describe the
                    // sample to the muxer.
                    sample.set(0, size, audioExtractor.getSampleTime(), audioExtractor.getSampleFlags());
                    muxer.writeSampleData(muxerAudio, buffer, sample);
                    // clear resets the position so the next read fills the buffer from its start.
                    buffer.clear();
                    audioExtractor.advance();
                }
            }
            // Reached only when every step succeeded; stop completes the MP4.
            muxer.stop();
        } finally {
            // Every codec, the muxer and both extractors are released even when an exception is
            // thrown; the exception then reaches the error branch in compress.
            decoder.release();
            encoder.release();
            muxer.release();
            videoExtractor.release();
            audioExtractor.release();
        }
    }

    /**
     * Returns the first track whose MIME type starts with the prefix, e.g. "video/avc" for
     * "video/", or -1 when none does.
     */
    private static int findTrack(MediaExtractor extractor, String mimePrefix) {
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            if (extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME).startsWith(mimePrefix)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Moves one decoded frame into the encoder's input buffer and gives its size. Codecs that offer
     * YUV images are copied plane by plane, whatever their layouts; others byte for byte.
     */
    private static int copyFrame(MediaCodec decoder, int frame, MediaCodec.BufferInfo info, MediaCodec encoder, int index) {
        Image from = decoder.getOutputImage(frame);
        Image to = encoder.getInputImage(index);
        if (from != null && to != null) {
            // Using the smaller size of the two images keeps every index inside both buffers.
            int width = Math.min(from.getWidth(), to.getWidth());
            int height = Math.min(from.getHeight(), to.getHeight());
            for (int p = 0; p < 3; p++) {
                Image.Plane source = from.getPlanes()[p];
                Image.Plane target = to.getPlanes()[p];
                // Plane 0 is full size and planes 1 and 2 are half size, rounded up: a width of
                // 1921 gives chroma rows of (1921 + 1) / 2 = 961 samples.
                int w = p == 0 ? width : (width + 1) / 2;
                int h = p == 0 ? height : (height + 1) / 2;
                for (int y = 0; y < h; y++) {
                    for (int x = 0; x < w; x++) {
                        // Row stride times y plus pixel stride times x finds each sample in planar
                        // and interleaved layouts alike; absolute get and put leave the buffer
                        // positions unchanged.
                        target.getBuffer().put(y * target.getRowStride() + x * target.getPixelStride(),
                                source.getBuffer().get(y * source.getRowStride() + x * source.getPixelStride()));
                    }
                }
            }
            // The image is written; the whole buffer behind it is queued.
            return encoder.getInputBuffer(index).capacity();
        }
        // The fallback copies the decoded bytes unchanged and gives their byte count from
        // info.size.
        ByteBuffer source = decoder.getOutputBuffer(frame);
        encoder.getInputBuffer(index).put(source);
        return info.size;
    }
}
