/*
 * Throttles progress calls and posts them as Handler messages carrying a ProgressInfo: what 2 on
 * the first call, what 1 at most once per 1000 ms, and what 3 on the completed call, after which
 * every call returns at once. A private ProgressDispatcher built in the constructor holds this
 * reporter and the tag. Its dispatch methods forward to onUpdate, onStart and onStop with that
 * tag, so subclasses must implement onUpdate and may override the other two.
 */
package com.tools.speedlib.callback.progress;

import android.os.Handler;
import android.os.Message;

import com.tools.speedlib.callback.ProgressCallback;
import com.tools.speedlib.callback.progress.model.ProgressInfo;
import com.tools.speedlib.callback.progress.notifier.ProgressNotifier;

public abstract class ProgressReporter implements ProgressCallback {

    private boolean started = false;
    /**
     * Reset on the first call, so the time between construction and the first call never counts
     * toward the throttle.
     */
    private long lastReportTime = System.currentTimeMillis();
    private boolean finished = false;
    private int tag;
    private Handler handler;

    public ProgressReporter(int tag) {
        this.tag = tag;
        handler = new ProgressDispatcher(this, this.tag);
    }

    /**
     * 进度更新回调
     *
     * @param written    已写入的字节数
     * @param totalSize  总字节数
     * @param completed  是否全部操作完成
     */
    @Override
    public void onProgress(long written, long totalSize, boolean completed) {
        if (isFinished()) {
            return;
        }
        // The first call sends a start message and resets the clock, so the throttle check below
        // cannot also fire for that call; a first call with completed true sends both a start and
        // a stop message.
        if (!started) {
            this.started = true;
            lastReportTime = System.currentTimeMillis();
            Message msg = Message.obtain();
            msg.obj = new ProgressInfo(written, totalSize, completed);
            msg.what = 2;
            handler.sendMessage(msg);
        }
        // 精度缓冲：每秒最多通知一次
        if (System.currentTimeMillis() - lastReportTime >= 1000) {
            // For calls at 0, 400, 1100 and 1500 ms, only the call at 1100 sends an update,
            // because 400 and 1500 are under 1000 ms from the last reports at 0 and 1100.
            lastReportTime = System.currentTimeMillis();
            Message msg = Message.obtain();
            msg.obj = new ProgressInfo(written, totalSize, completed);
            msg.what = 1;
            handler.sendMessage(msg);
        }
        // Sent on the completed call, outside the throttle, so the final values arrive even inside
        // the 1000 ms window; later calls are dropped.
        if (completed) {
            // Never cleared, so one reporter serves a single run; a new run needs a new instance.
            finished = true;
            Message msg = Message.obtain();
            msg.obj = new ProgressInfo(written, totalSize, completed);
            msg.what = 3;
            handler.sendMessage(msg);
        }
    }

    /**
     * 每次进度更新回调(已经做了精度缓冲)
     *
     * @param what 用于区分更新的是哪个任务的进度
     * @param written    已写入的字节数
     * @param totalSize  总字节数
     * @param completed  是否全部操作完成
     */
    public abstract void onUpdate(int what, long written, long totalSize, boolean completed);

    public void onStart(int what, long written, long totalSize, boolean completed) {
        // this method can be overwritten to implement custom actions
    }

    public void onStop(int what, long written, long totalSize, boolean completed) {
        // this method can be overwritten to implement custom actions
    }

    public boolean isFinished() {
        return this.finished;
    }

    /**
     * Keeps the tag as what and turns each dispatch call into the matching callback on the given
     * reporter.
     */
    private static class ProgressDispatcher extends ProgressNotifier {
        private int what;

        public ProgressDispatcher(ProgressReporter reporter, int tag) {
            super(reporter);
            this.what = tag;
        }

        @Override
        public void dispatchUpdate(ProgressReporter reporter, long written, long totalSize, boolean completed) {
            // Each dispatch method skips a null reporter instead of calling into it.
            if (reporter != null) {
                reporter.onUpdate(this.what, written, totalSize, completed);
            }
        }

        @Override
        public void dispatchStart(ProgressReporter reporter, long written, long totalSize, boolean completed) {
            if (reporter != null) {
                reporter.onStart(this.what, written, totalSize, completed);
            }
        }

        @Override
        public void dispatchStop(ProgressReporter reporter, long written, long totalSize, boolean completed) {
            if (reporter != null) {
                reporter.onStop(this.what, written, totalSize, completed);
            }
        }
    }
}
