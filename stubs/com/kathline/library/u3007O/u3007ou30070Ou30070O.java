// Stand-in for the ZFile picker library (com.kathline.library): the video file kind.
package com.kathline.library.u3007O;

public class u3007ou30070Ou30070O extends ZFileType {
}
