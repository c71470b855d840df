// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Scales so the shorter side is at most len.
package com.alibaba.griver.image.framework.mode;

public class APMinLenMode extends Mode {

    public final int len;

    public APMinLenMode(int len) {
        super(1);
        this.len = len;
    }
}
