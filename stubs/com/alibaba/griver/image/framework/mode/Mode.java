// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// How an image is scaled or cropped when encoded; type names the kind (0 max length, 1 min
// length, 2 centre crop, 3 given crop, 4 no scaling).
package com.alibaba.griver.image.framework.mode;

public abstract class Mode {

    public final int type;

    protected Mode(int type) {
        this.type = type;
    }
}
