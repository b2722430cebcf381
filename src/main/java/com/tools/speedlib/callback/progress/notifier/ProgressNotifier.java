/*
 * A main-looper Handler that unpacks each ProgressInfo and routes it by message code to one of
 * three abstract dispatch methods. Subclasses decide what each dispatch does with the reporter.
 */
package com.tools.speedlib.callback.progress.notifier;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tools.speedlib.callback.progress.ProgressReporter;
import com.tools.speedlib.callback.progress.model.ProgressInfo;

import java.lang.ref.WeakReference;

/**
 * Delivers a ProgressReporter's messages on the main thread, whatever thread reports: what 1 is an
 * update, 2 the start, 3 the stop. Holds the reporter weakly, so a dispatch may get null.
 */
public abstract class ProgressNotifier extends Handler {

    /**
     * A weak reference, so the notifier never keeps the reporter alive; once the reporter has been
     * collected, every dispatch gets null and must allow for it.
     */
    private final WeakReference<ProgressReporter> reporter;

    public ProgressNotifier(ProgressReporter reporter) {
        super(Looper.getMainLooper());
        this.reporter = new WeakReference<>(reporter);
    }

    @Override
    public void handleMessage(Message msg) {
        // Every message must carry a ProgressInfo in obj, even for start and stop; any other
        // object makes this cast throw.
        ProgressInfo info = (ProgressInfo) msg.obj;
        // Codes other than 1, 2 and 3 fall through and are ignored.
        switch (msg.what) {
            case 1:
                dispatchUpdate(reporter.get(), info.getWritten(), info.getTotalSize(), info.isCompleted());
                break;
            case 2:
                dispatchStart(reporter.get(), info.getWritten(), info.getTotalSize(), info.isCompleted());
                break;
            case 3:
                dispatchStop(reporter.get(), info.getWritten(), info.getTotalSize(), info.isCompleted());
                break;
        }
    }

    public abstract void dispatchUpdate(ProgressReporter reporter, long written, long totalSize, boolean completed);

    public abstract void dispatchStart(ProgressReporter reporter, long written, long totalSize, boolean completed);

    public abstract void dispatchStop(ProgressReporter reporter, long written, long totalSize, boolean completed);
}
