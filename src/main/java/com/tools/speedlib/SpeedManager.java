/*
 * Runs a network speed test and reports it through the two callbacks. Latency comes first, then a
 * download, then an upload. Each transfer runs on the caller's thread, while the timeout handler
 * and the Sampler act on the main thread and stop it through the volatile phase and stopped
 * fields. The builder fills in every setting, and startSpeedTest must only be called after build.
 */
package com.tools.speedlib;

import android.os.Handler;
import android.os.Looper;

import com.tools.speedlib.callback.ResultCallback;
import com.tools.speedlib.callback.SpeedListener;
import com.tools.speedlib.callback.progress.ProgressReporter;
import com.tools.speedlib.util.HandlerTimer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

/**
 * The speed test, run on the caller's thread: latency to the test server (the average of as many
 * round trips as samples), then a download of its test resource and an upload of a generated
 * payload over HTTP. A transfer ends with its data, after the given number of one-second samples,
 * or at the timeout, whichever comes first; its speed is the bytes moved over the time taken. The
 * ResultCallback gets the average latency in ms ("" when the server does not answer); the
 * SpeedListener gets bytes per second, download then upload.
 * <p>
 * The server is the setting {@link #SERVER} (a system property, e.g. "http://127.0.0.1:8080",
 * serving "/", "/download" and "/upload"), so that runs and tests point it at this machine; without
 * it the ping host given to the builder is used.
 */
public class SpeedManager {

    public static final String SERVER = "speedlib.server";
    /**
     * Upload payload size: 2 * 1024 * 1024 = 2,097,152 bytes, written as 128 chunks of CHUNK
     * bytes.
     */
    private static final int UPLOAD_SIZE = 2 * 1024 * 1024;
    private static final int CHUNK = 16 * 1024;
    /**
     * DOWNLOAD and UPLOAD serve as the message what for the timeout, as the Sampler's what, and as
     * the value of phase, so a message can be matched to the transfer under way.
     */
    private static final int DOWNLOAD = 1;
    private static final int UPLOAD = 2;

    private SpeedListener speedListener;
    private ResultCallback resultCallback;
    private String pingHost;
    private int samples;
    private long timeout;

    /**
     * Volatile because the main-thread handler and Sampler write these fields while the transfer
     * loop reads them on the caller's thread.
     */
    private volatile int phase;
    private volatile boolean stopped;
    private int sampled;
    /**
     * Kept as a field so upload updates can report the finished download speed next to the live
     * upload speed.
     */
    private long downloadSpeed;
    // HandlerTimer's message: the timeout of the transfer under way.
    private final Handler timeoutHandler = new Handler(Looper.getMainLooper(), msg -> {
        // A timeout whose what no longer equals the current phase belongs to an earlier transfer,
        // so it is ignored and cannot stop the one under way.
        if (msg.what == phase) {
            stopped = true;
        }
        return true;
    });

    public void startSpeedTest() {
        String server = System.getProperty(SERVER, "http://" + pingHost);
        resultCallback.result(ping(server + "/"));
        downloadSpeed = transfer(DOWNLOAD, server + "/download");
        long uploadSpeed = transfer(UPLOAD, server + "/upload");
        speedListener.finishSpeed(downloadSpeed, uploadSpeed);
    }

    /**
     * An ICMP echo needs raw sockets, which an app (and the JVM) lacks: a round trip here is one small
     * HTTP request on a new connection.
     */
    private String ping(String url) {
        // Only answered round trips enter the average. Example: with 3 samples and 2 answers
        // totalling 40,000,000 ns, the result is 40,000,000 / 2 / 1,000,000 = "20". Zero samples
        // or no answers give "".
        long sum = 0;
        int answered = 0;
        for (int i = 0; i < samples; i++) {
            long begin = System.nanoTime();
            try {
                HttpURLConnection conn = open(url);
                conn.getResponseCode();
                conn.disconnect();
                sum += System.nanoTime() - begin;
                answered++;
            } catch (IOException e) {
                // not answered
            }
        }
        return answered == 0 ? "" : String.valueOf(sum / answered / 1000000);
    }

    private long transfer(int what, String url) {
        // phase, stopped and sampled are reset before the timer starts, so a stop left over from
        // the previous transfer cannot end this one.
        phase = what;
        stopped = false;
        sampled = 0;
        ProgressReporter reporter = new Sampler(what);
        // -1 marks the download's size as unknown until the response arrives; getContentLengthLong
        // may keep it at -1 when the server sends no length.
        long total = what == DOWNLOAD ? -1 : UPLOAD_SIZE;
        long moved = 0;
        HandlerTimer.schedule(timeoutHandler, what, timeout);
        long begin = System.currentTimeMillis();
        try {
            HttpURLConnection conn = open(url);
            if (what == DOWNLOAD) {
                InputStream in = conn.getInputStream();
                total = conn.getContentLengthLong();
                byte[] buffer = new byte[CHUNK];
                // stopped is checked before each read, so a stop takes effect after at most one
                // more read of up to CHUNK bytes, or when the read timeout expires.
                for (int n; !stopped && (n = in.read(buffer)) != -1; ) {
                    moved += n;
                    reporter.onProgress(moved, total, false);
                }
                in.close();
            } else {
                byte[] payload = new byte[CHUNK];
                new Random().nextBytes(payload);
                conn.setDoOutput(true);
                conn.setChunkedStreamingMode(CHUNK);
                OutputStream out = conn.getOutputStream();
                while (!stopped && moved < UPLOAD_SIZE) {
                    out.write(payload);
                    // The same random chunk is sent every time; moved counts whole chunks, so it
                    // reaches exactly UPLOAD_SIZE.
                    moved += CHUNK;
                    reporter.onProgress(moved, total, false);
                }
                out.close();
                // The server answers once it has read all of it.
                conn.getResponseCode();
            }
            conn.disconnect();
        } catch (IOException e) {
            // the transfer ends here; what was moved counts
        }
        // At least 1 ms, so the division below cannot be by zero. Example: 2,097,152 bytes in
        // 4,000 ms gives 524,288 bytes per second.
        long elapsed = Math.max(1, System.currentTimeMillis() - begin);
        HandlerTimer.cancel(timeoutHandler, what);
        // The final report is marked completed, so it is sent whether the transfer ended by data,
        // stop or IOException.
        reporter.onProgress(moved, total, true);
        return moved * 1000 / elapsed;
    }

    private HttpURLConnection open(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        // The one timeout value in ms covers both connecting and each read; the cast assumes it
        // fits in an int.
        conn.setConnectTimeout((int) timeout);
        conn.setReadTimeout((int) timeout);
        return conn;
    }

    /**
     * Takes the one-second samples on the main thread: reports the speed of the last second and ends
     * the transfer after the asked number of samples.
     */
    private class Sampler extends ProgressReporter {
        private long lastWritten;
        /**
         * The first interval is measured from construction, which happens just before the transfer
         * starts.
         */
        private long lastTime = System.currentTimeMillis();

        Sampler(int what) {
            super(what);
        }

        @Override
        public void onUpdate(int what, long written, long totalSize, boolean completed) {
            long now = System.currentTimeMillis();
            // Speed over the interval since the previous update. Example: 1,048,576 more bytes
            // after 1,000 ms give 1,048,576 bytes per second. The max(1, …) guards against two
            // updates in the same millisecond.
            long speed = (written - lastWritten) * 1000 / Math.max(1, now - lastTime);
            lastWritten = written;
            lastTime = now;
            if (what == DOWNLOAD) {
                speedListener.speeding(speed, 0);
            } else {
                speedListener.speeding(downloadSpeed, speed);
            }
            // Only updates of the current phase count, so a late download update that arrives
            // during the upload does not use up the upload's samples.
            if (what == phase && ++sampled >= samples) {
                stopped = true;
            }
        }
    }

    public static class Builder {
        /**
         * Every setter writes into this one instance, and build returns it as-is. Settings not set
         * stay null or 0.
         */
        private final SpeedManager manager = new SpeedManager();

        public Builder setSpeedListener(SpeedListener speedListener) {
            manager.speedListener = speedListener;
            return this;
        }

        public Builder setResultCallback(ResultCallback resultCallback) {
            manager.resultCallback = resultCallback;
            return this;
        }

        public Builder setPingHost(String pingHost) {
            manager.pingHost = pingHost;
            return this;
        }

        public Builder setSamples(int samples) {
            manager.samples = samples;
            return this;
        }

        public Builder setTimeout(long timeout) {
            manager.timeout = timeout;
            return this;
        }

        public SpeedManager build() {
            return manager;
        }
    }
}
