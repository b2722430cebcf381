// Stand-in for the device-info library (com.zy.devicelibrary): storage sizes, filled by
// utils.StorageQueryUtil.
package com.zy.devicelibrary.data;

public class StorageData {

    /** Free bytes of the internal storage. */
    public long internal_storage_usable;
    /** Total bytes of the internal storage. */
    public long memory_card_size;
}
