// Stand-in for the PictureSelector media picker library (com.luck.picture.lib): the other version's
// name of the result listener (see interfaces.OnResultCallbackListener).
package com.luck.picture.lib.Ilil;

import java.util.ArrayList;

public interface u4e28iIu4e28u4e28LLl<T> {

    void IL1Iii(ArrayList<T> result);

    void onCancel();
}
