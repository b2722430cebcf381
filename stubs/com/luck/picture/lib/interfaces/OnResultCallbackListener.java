// Stand-in for the PictureSelector media picker library (com.luck.picture.lib): the result listener.
package com.luck.picture.lib.interfaces;

import java.util.ArrayList;

public interface OnResultCallbackListener<T> {

    /** The chosen items, in the order they were tapped; called on the main thread. */
    void onResult(ArrayList<T> result);

    /** The picker was closed without choosing. */
    void onCancel();
}
