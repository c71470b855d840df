// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// How to encode an image: quality, scaling mode, output format and file, rotation.
package com.alibaba.griver.image.framework.encode;

import com.alibaba.griver.image.framework.mode.Mode;

public class APEncodeOptions {

    public int quality;
    public boolean requireOutputInfo;
    public int outFormat;
    public String outputFile;
    public boolean autoRotate;
    public boolean forceRotate;
    public Mode mode;
}
