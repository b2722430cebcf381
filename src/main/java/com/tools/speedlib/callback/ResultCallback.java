/*
 * Receives a single result as a string.
 */
package com.tools.speedlib.callback;

public interface ResultCallback {
    void result(String result);
}
