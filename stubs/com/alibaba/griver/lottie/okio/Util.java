// Stand-in for the mini-app container SDK's copy of Okio's Util (not in the tree; the rest of
// Okio is the served library), written from its callers: bounds checks of byte ranges.
package com.alibaba.griver.lottie.okio;

final class Util {

    private Util() {
    }

    static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(
                    String.format("size=%s offset=%s byteCount=%s", size, offset, byteCount));
        }
    }
}
