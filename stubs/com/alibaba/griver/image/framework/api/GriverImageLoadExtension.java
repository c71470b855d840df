// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// The host's image loader for mini-apps (the app gives one on Glide).
package com.alibaba.griver.image.framework.api;

import com.alibaba.griver.api.common.GriverExtension;
import com.alibaba.griver.image.framework.mode.GriverImageLoadRequest;

public interface GriverImageLoadExtension extends GriverExtension {

    void init();

    void loadImage(GriverImageLoadRequest request);
}
