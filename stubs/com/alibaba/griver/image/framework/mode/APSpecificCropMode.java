// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Crops the width x height area at (x, y).
package com.alibaba.griver.image.framework.mode;

public class APSpecificCropMode extends Mode {

    public final int x;
    public final int y;
    public final int width;
    public final int height;

    public APSpecificCropMode(int x, int y, int width, int height) {
        super(3);
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
