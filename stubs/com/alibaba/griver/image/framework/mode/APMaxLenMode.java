// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Scales so the longer side is at most len.
package com.alibaba.griver.image.framework.mode;

public class APMaxLenMode extends Mode {

    public final int len;

    public APMaxLenMode(int len) {
        super(0);
        this.len = len;
    }
}
