// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// An image's size and orientation.
package com.alibaba.griver.image.framework.meta;

public class APImageInfo {

    public final int width;
    public final int height;
    public final int orientation;

    public APImageInfo(int width, int height, int orientation) {
        this.width = width;
        this.height = height;
        this.orientation = orientation;
    }
}
