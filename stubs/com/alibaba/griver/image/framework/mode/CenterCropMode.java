// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Crops the centre of the image to width x height.
package com.alibaba.griver.image.framework.mode;

public class CenterCropMode extends Mode {

    public final int width;
    public final int height;

    public CenterCropMode(int width, int height) {
        super(2);
        this.width = width;
        this.height = height;
    }
}
