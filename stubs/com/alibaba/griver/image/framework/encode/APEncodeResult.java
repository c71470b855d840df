// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// What encoding an image gave: its code, the data or file, the image's info and extra values.
package com.alibaba.griver.image.framework.encode;

import com.alibaba.griver.image.framework.meta.APImageInfo;

public class APEncodeResult {

    public int code;
    public byte[] encodeData;
    public Object extra;
    public String encodeFilePath;
    public APImageInfo imageInfo;
}
