// Stand-in for the PictureSelector media picker library (com.luck.picture.lib): the other version's
// name of the entry point; hands on to PictureSelector.
package com.luck.picture.lib.basic;

import android.content.Context;

public final class ILL {

    private final PictureSelector selector;

    private ILL(PictureSelector selector) {
        this.selector = selector;
    }

    public static ILL IL1Iii(Context context) {
        return new ILL(PictureSelector.create(context));
    }

    /** As PictureSelector.openGallery. */
    public PictureSelectionModel ILil(int mimeType) {
        return selector.openGallery(mimeType);
    }
}
