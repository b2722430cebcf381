// Stand-in for the Glide image loader (com.bumptech.glide): options of an image request.
package com.bumptech.glide.LlLI1;

import com.bumptech.glide.Iu4e28iL;
import com.bumptech.glide.load.LlLI1.ILL;

/**
 * Crop, placeholder and error image of a request (see com.bumptech.glide.RequestBuilder). Each
 * setter returns the options, so calls chain.
 */
public class Lu4e281u4e281u4e28I {

    private boolean centerCrop;
    private int placeholder;
    private int error;

    /** Scales the image to fill the view, cropping what overflows. */
    public Lu4e281u4e281u4e28I I1I() {
        centerCrop = true;
        return this;
    }

    /** Drawable shown while the image loads. */
    public Lu4e281u4e281u4e28I ILL丨Ii(int resId) {
        placeholder = resId;
        return this;
    }

    /** Drawable shown if the image cannot be read. */
    public Lu4e281u4e281u4e28I I丨iL(int resId) {
        error = resId;
        return this;
    }

    /** Priority: accepted; requests run in the order asked. */
    public Lu4e281u4e281u4e28I l丨丨i11(Iu4e28iL priority) {
        return this;
    }

    /** Disk-cache strategy: accepted; no disk cache is kept. */
    public Lu4e281u4e281u4e28I l丨Li1LL(ILL strategy) {
        return this;
    }

    public boolean isCenterCrop() {
        return centerCrop;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getError() {
        return error;
    }
}
