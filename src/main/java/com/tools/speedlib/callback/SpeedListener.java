/*
 * Receives paired download and upload speeds, for ongoing and final updates.
 */
package com.tools.speedlib.callback;

public interface SpeedListener {
    public void speeding(long downloadSpeed, long uploadSpeed);
    public void finishSpeed(long downloadSpeed, long uploadSpeed);
}
