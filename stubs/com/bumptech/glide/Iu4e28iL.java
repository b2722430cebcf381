// Stand-in for the Glide image loader (com.bumptech.glide): a request's priority.
package com.bumptech.glide;

/** Accepted by the request options; this stand-in loads every request in the order asked. */
public enum Iu4e28iL {
    HIGH
}
