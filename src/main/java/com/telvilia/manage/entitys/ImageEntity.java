/*
 * Holds one media item's path, name, size text and a boolean flag, each set through plain
 * accessors; the flag has only a setter.
 */
package com.telvilia.manage.entitys;

/**
 * A picture or video of the media store, as the image manager lists it.
 */
public class ImageEntity {
    private String path;
    private String name;
    /**
     * Size is kept as text, so any formatting happens before it is stored.
     */
    private String size;
    private boolean se;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSe(boolean se) {
        this.se = se;
    }
}
