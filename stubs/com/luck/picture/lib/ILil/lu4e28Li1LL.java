// Stand-in for the PictureSelector media picker library (com.luck.picture.lib): the other version's
// name of the media types; hands on to config.SelectMimeType.
package com.luck.picture.lib.ILil;

import com.luck.picture.lib.config.SelectMimeType;

public final class lu4e28Li1LL {

    private lu4e28Li1LL() {
    }

    /** The video type. */
    public static int I丨L() {
        return SelectMimeType.ofVideo();
    }
}
