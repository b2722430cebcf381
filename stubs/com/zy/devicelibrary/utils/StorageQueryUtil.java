// Stand-in for the device-info library (com.zy.devicelibrary): reads the internal storage's free and
// total size. UtilsApp.init must have run.
package com.zy.devicelibrary.utils;

import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;

import com.zy.devicelibrary.UtilsApp;
import com.zy.devicelibrary.data.StorageData;

import java.io.IOException;

public final class StorageQueryUtil {

    private StorageQueryUtil() {
    }

    /**
     * Fills the sizes from the storage manager (the whole flash size, from Android 8) or else from
     * the data partition, and returns the same object.
     */
    public static StorageData queryWithStorageManager(StorageData data) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            StorageStatsManager stats = (StorageStatsManager) UtilsApp.getApp().getSystemService(Context.STORAGE_STATS_SERVICE);
            try {
                data.internal_storage_usable = stats.getFreeBytes(StorageManager.UUID_DEFAULT);
                data.memory_card_size = stats.getTotalBytes(StorageManager.UUID_DEFAULT);
                return data;
            } catch (IOException e) {
                // The volume is not known to the storage manager; the data partition answers below.
            }
        }
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        data.internal_storage_usable = statFs.getAvailableBytes();
        data.memory_card_size = statFs.getTotalBytes();
        return data;
    }
}
