// Stand-in for the ZFile picker library (com.kathline.library): the kind of a file, told by its
// extension (see com.kathline.library.common.ZFileTypeManage).
package com.kathline.library.common;

/** Any file that no more specific kind (see com.kathline.library.type) claims. */
public class ZFileType {
}
