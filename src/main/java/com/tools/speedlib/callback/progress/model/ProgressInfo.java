/*
 * Holds one immutable report of bytes written, total size and completion. SpeedManager passes -1
 * as the total while a download's length is unknown.
 */
package com.tools.speedlib.callback.progress.model;

/**
 * One progress report, carried in a Message from ProgressReporter to its ProgressNotifier.
 */
public class ProgressInfo {
    private final long written;
    private final long totalSize;
    private final boolean completed;

    public ProgressInfo(long written, long totalSize, boolean completed) {
        this.written = written;
        this.totalSize = totalSize;
        this.completed = completed;
    }

    public long getWritten() {
        return written;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public boolean isCompleted() {
        return completed;
    }
}
