// Stand-in for the ZFile picker library (com.kathline.library): the kind of a file, told by its
// extension (see com.kathline.library.common.u3007o0u3007o0_2).
package com.kathline.library.u3007O;

/** Any file that no more specific kind below claims. */
public class ZFileType {
}
