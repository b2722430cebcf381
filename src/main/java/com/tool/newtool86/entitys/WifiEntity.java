/*
 * Holds one test's three results as display strings; nothing is parsed or converted, and each
 * value stays null until its setter runs.
 */
package com.tool.newtool86.entitys;

/**
 * One speed test's results as the speed screen records them: latency and both speeds, as shown.
 */
public class WifiEntity {
    private String downloadSpeed;
    private String uploadSpeed;
    private String ms;

    public void setDownloadSpeed(String downloadSpeed) {
        this.downloadSpeed = downloadSpeed;
    }

    public void setUploadSpeed(String uploadSpeed) {
        this.uploadSpeed = uploadSpeed;
    }

    public void setMs(String ms) {
        this.ms = ms;
    }
}
