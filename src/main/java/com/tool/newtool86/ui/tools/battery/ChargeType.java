/*
 * Charging sources; isPlugged is true for every value except NONE, including UNKNOW.
 */
package com.tool.newtool86.ui.tools.battery;

public enum ChargeType {
    NONE, UNKNOW, USB, AC, WIRELESS;

    public boolean isPlugged() {
        return this != NONE;
    }
}
