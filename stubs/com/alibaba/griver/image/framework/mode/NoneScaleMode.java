// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Keeps the image's size.
package com.alibaba.griver.image.framework.mode;

public class NoneScaleMode extends Mode {

    public NoneScaleMode() {
        super(4);
    }
}
