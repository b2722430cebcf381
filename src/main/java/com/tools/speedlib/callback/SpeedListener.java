package com.tools.speedlib.callback;

public interface SpeedListener {
    public void speeding(long speed, long readLen);
    /**
     * Called at the end; speeding carries the interim values.
     */
    public void finishSpeed(long speed, long readLen);
}
