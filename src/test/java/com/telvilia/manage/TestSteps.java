/*
 * Helpers used across the screen tests. write prepares files on disk. waitUntil keeps the main
 * looper running while background work finishes. The text methods read what a TextView shows.
 */
package com.telvilia.manage;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;

/** What many tests share: files to find, waiting for work on other threads, and texts shown. */
public final class TestSteps {

    private TestSteps() {
    }

    /** A file of size zero bytes in folder, which is made if missing. */
    public static File write(File folder, String name, int size) throws IOException {
        // The result of mkdirs is ignored; if the folder cannot be made, the FileOutputStream
        // below throws. An existing file is overwritten.
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    /** Runs the main looper until the condition holds (scans, loads and saves run on their own threads), for at most 10 s. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        waitUntil(condition, 10_000);
    }

    public static void waitUntil(BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
        // The condition is checked at least once, even with a timeout of 0.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            // Results from background threads arrive as posts to the main looper, so it is idled
            // before each check.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            // The pause lets the other threads make progress between checks.
            Thread.sleep(20);
        }
    }

    /**
     * The view must exist and be a TextView; otherwise this throws.
     */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
