// Stand-in for the Glide image loader (com.bumptech.glide): a disk-cache strategy.
package com.bumptech.glide.load.LlLI1;

/** Accepted by the request options; this stand-in keeps no disk cache and reads each file anew. */
public final class ILL {

    public static final ILL IL1Iii = new ILL();

    private ILL() {
    }
}
