/*
 * Receives progress as an amount, a maximum and a done flag.
 */
package com.tools.speedlib.callback;

public interface ProgressCallback {

    public void onProgress(long progress, long max, boolean done);
}
