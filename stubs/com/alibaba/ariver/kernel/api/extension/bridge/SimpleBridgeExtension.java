// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Base of the bridge extensions: their @ActionFilter methods are the actions.
package com.alibaba.ariver.kernel.api.extension.bridge;

import com.alibaba.ariver.kernel.api.extension.Extension;

public abstract class SimpleBridgeExtension implements Extension {
}
