/*
 * Checks the speed test screen against a local HTTP server that counts latency probes, streams a
 * timed download and reads a timed upload. The speeds the screen shows are compared with what the
 * server measured, and a second case uses a port with no listener. The server address is passed
 * through the SpeedManager.SERVER system property, which is saved when the test object is built
 * and restored after each test. Further cases pin down SpeedFormatter's unit steps and
 * HandlerTimer's cancel and thread behaviour without the screen.
 */
package com.tool.newtool86.ui.tools;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sjgjqp.vtbi.R;
import com.sun.net.httpserver.HttpServer;
import com.tools.speedlib.SpeedManager;
import com.tools.speedlib.util.HandlerTimer;
import com.tools.speedlib.util.SpeedFormatter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import static com.telvilia.manage.TestSteps.text;
import static com.telvilia.manage.TestSteps.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SpeedActivityTest {

    /**
     * 64 KiB is the unit that both the download and the upload handler move at a time.
     */
    private static final int CHUNK = 64 * 1024;
    /**
     * This is read when the test object is built, before any test changes it, so restore can put
     * the old value back or clear it.
     */
    private final String setting = System.getProperty(SpeedManager.SERVER);
    private HttpServer server;
    /**
     * Counts requests to the root context; each one is answered 204 with no body.
     */
    private final AtomicInteger pings = new AtomicInteger();
    // bytes moved and the server's time for them, download then upload
    private final long[] moved = new long[2];
    private final long[] millis = new long[2];

    /**
     * This runs even when a test fails, so a bound server port or a changed property never leaks
     * into the next test.
     */
    @After
    public void restore() {
        if (server != null) {
            server.stop(0);
        }
        if (setting == null) {
            System.clearProperty(SpeedManager.SERVER);
        } else {
            System.setProperty(SpeedManager.SERVER, setting);
        }
    }

    @Test
    public void startMeasuresTheServerAndShowsLatencyAndBothSpeeds() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            pings.incrementAndGet();
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        // 12 chunks, one every 80 ms
        server.createContext("/download", exchange -> {
            // Declares a fixed length of 768 KiB. With no wait before the first chunk and 80 ms
            // before each of the other eleven, the send takes about 880 ms.
            exchange.sendResponseHeaders(200, 12L * CHUNK);
            long begin = System.currentTimeMillis();
            try (OutputStream out = exchange.getResponseBody()) {
                for (int i = 0; i < 12; i++) {
                    pause(i == 0 ? 0 : 80);
                    out.write(new byte[CHUNK]);
                    out.flush();
                }
            }
            // Written on the server thread and read by the test only after measure has returned.
            millis[0] = System.currentTimeMillis() - begin;
            moved[0] = 12L * CHUNK;
        });
        // read a chunk every 40 ms, answer at the end
        server.createContext("/upload", exchange -> {
            long begin = System.currentTimeMillis();
            byte[] buffer = new byte[CHUNK];
            try (InputStream in = exchange.getRequestBody()) {
                // readNBytes returns 0 only at the end of the stream, so each pass counts a full
                // or final partial chunk and then waits 40 ms.
                for (int n; (n = in.readNBytes(buffer, 0, CHUNK)) > 0; ) {
                    moved[1] += n;
                    pause(40);
                }
            }
            millis[1] = System.currentTimeMillis() - begin;
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        // Uses the port the system picked when the server was bound to port 0.
        System.setProperty(SpeedManager.SERVER, "http://127.0.0.1:" + server.getAddress().getPort());

        SpeedActivity activity = measure();

        // Eight probes are expected per run.
        assertEquals(8, pings.get());
        String ping = text(activity, R.id.tv_ping);
        // The real round-trip time varies, so only a non-negative whole number is required, and
        // the delay and jitter fields must show the same value.
        assertTrue(ping, Integer.parseInt(ping) >= 0);
        assertEquals(ping, text(activity, R.id.tv_net_delay));
        assertEquals(ping, text(activity, R.id.tv_jitter));
        // 2 MiB is 32 chunks, so at 40 ms a chunk the upload side takes about 1.28 s.
        assertEquals(2 * 1024 * 1024, moved[1]);
        for (int i = 0; i < 2; i++) {
            // As the ids stand, download_unit and update_unit hold the number, and download and
            // update hold the unit.
            TextView number = activity.findViewById(i == 0 ? R.id.download_unit : R.id.update_unit);
            TextView unit = activity.findViewById(i == 0 ? R.id.download : R.id.update);
            int power = Arrays.asList("B/S", "KB/S", "MB/S", "GB/S").indexOf(unit.getText().toString());
            float shown = Float.parseFloat(number.getText().toString());
            // The expected speed is bytes per second from the server's own timing. For example,
            // 786432 bytes in 880 ms is about 893672 B/s, shown near 872.73 KB/S. The shown value
            // times 1024 to the unit's power must fall within 20 % of it.
            double expected = moved[i] * 1000.0 / millis[i];
            assertEquals(unit.getText() + " " + shown, expected, shown * Math.pow(1024, power), expected * 0.2);
            ProgressBar bar = activity.findViewById(i == 0 ? R.id.pr_down : R.id.pr_upload);
            // The bar holds the shown number rounded, not the bytes per second.
            assertEquals(Math.round(shown), bar.getProgress());
        }
    }

    @Test
    public void anUnreachableServerShowsNoLatencyAndZeroSpeeds() throws Exception {
        // Binding a server socket and then closing it yields a local port with nothing listening,
        // so connections to it are refused.
        int port;
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = closed.getLocalPort();
        }
        System.setProperty(SpeedManager.SERVER, "http://127.0.0.1:" + port);

        SpeedActivity activity = measure();

        // With no probe answered, the ping is blank and both speeds read 0 in B/S.
        assertEquals("", text(activity, R.id.tv_ping));
        assertEquals("0", text(activity, R.id.download_unit));
        assertEquals("B/S", text(activity, R.id.download));
        assertEquals("0", text(activity, R.id.update_unit));
    }

    @Test
    public void speedsReadInHundredthsOfTheirUnit() {
        // Below 1024 the value stays in bytes with no decimals. Above that it is divided by 1024
        // per step: 1100/1024 is 1.074, shown as 1.07, 1310720 is 1.25 MiB and 3 << 29 is
        // 1610612736, which is 1.5 GiB.
        assertArrayEquals(new String[]{"1023", "B/S"}, SpeedFormatter.formatSpeed(1023));
        assertArrayEquals(new String[]{"1.07", "KB/S"}, SpeedFormatter.formatSpeed(1100));
        assertArrayEquals(new String[]{"1.25", "MB/S"}, SpeedFormatter.formatSpeed(1310720));
        assertArrayEquals(new String[]{"1.50", "GB/S"}, SpeedFormatter.formatSpeed(3L << 29));
    }

    @Test
    public void aTimerScheduledAgainIsCancelledWithItsLaterSchedule() throws Exception {
        AtomicInteger sent = new AtomicInteger();
        // Overriding sendMessageAtTime counts every message the timer sends without running
        // anything on the main looper.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
                sent.incrementAndGet();
                return true;
            }
        };
        // The same what is scheduled twice before it fires and then cancelled once, which must
        // stop both schedules. The 400 ms sleep is twice the 200 ms delay.
        HandlerTimer.schedule(handler, 1, 200);
        HandlerTimer.schedule(handler, 1, 200);
        HandlerTimer.cancel(handler, 1);
        Thread.sleep(400);
        assertEquals(0, sent.get());
    }

    @Test
    public void aTimerThatFiredEndsItsThread() throws Exception {
        AtomicReference<Thread> sender = new AtomicReference<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
                // Records which thread delivered the message.
                sender.set(Thread.currentThread());
                return true;
            }
        };
        // A zero delay fires at once, and the thread that sent the message must then end within
        // the 2 s join.
        HandlerTimer.schedule(handler, 1, 0);
        waitUntil(() -> sender.get() != null);
        sender.get().join(2000);
        assertFalse(sender.get().isAlive());
    }

    /** Starts the screen by its Intent, presses start and waits until the button reads again. */
    private SpeedActivity measure() throws InterruptedException {
        // Starts the screen from an explicit Intent, as a launch from elsewhere in the app would.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpeedActivity.class);
        SpeedActivity activity = Robolectric.buildActivity(SpeedActivity.class, intent).setup().get();
        Button start = activity.findViewById(R.id.start);
        start.performClick();
        // While measuring, the button shows the running text and is disabled; when it is enabled
        // again, the run has ended.
        assertEquals("正在测速...", start.getText().toString());
        assertFalse(start.isEnabled());
        long end = System.currentTimeMillis() + 20000;
        // Each round idles the main looper and then sleeps 20 ms so background work can post its
        // results. It gives up after 20 s of wall time.
        while (!start.isEnabled() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(start.isEnabled());
        assertEquals("重新测速", start.getText().toString());
        return activity;
    }

    /**
     * Sleeps on the server thread. An interrupt ends the wait early and sets the interrupt flag
     * again.
     */
    private static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
