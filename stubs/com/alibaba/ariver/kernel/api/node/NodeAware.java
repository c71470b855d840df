// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// An extension that is handed the node (app or page) it works for, held weakly.
package com.alibaba.ariver.kernel.api.node;

import com.alibaba.ariver.kernel.api.extension.Extension;

import java.lang.ref.WeakReference;

public interface NodeAware<T> extends Extension {

    void setNode(WeakReference<T> node);

    Class<T> getNodeType();
}
