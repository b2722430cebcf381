package com.tool.newtool86.ui.storage;

import u3007oO.Oo.Oo0;

// Two-argument callback for the clean task; passes the boolean result through unchanged.
public final class CleanTaskCallback implements Oo0 {
    public static final CleanTaskCallback INSTANCE = new CleanTaskCallback();

    private CleanTaskCallback() {}

    @Override
    public final Object call(Object obj, Object obj2) {
        // Both casts throw ClassCastException if the task passes other types. The Boolean is
        // returned unchanged.
        Boolean result = (Boolean) obj;
        StoragePresenter._lambda$startCleanTask$9(result, (Long) obj2);
        return result;
    }
}
