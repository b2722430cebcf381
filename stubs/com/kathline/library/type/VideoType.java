// Stand-in for the ZFile picker library (com.kathline.library): the video file kind.
package com.kathline.library.type;

import com.kathline.library.common.ZFileType;

public class VideoType extends ZFileType {
}
