// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Extension point told when the V8 worker fails to load a script.
package com.alibaba.ariver.v8worker.extension;

import com.alibaba.ariver.kernel.api.extension.Extension;

public interface V8ImportScriptErrorPoint extends Extension {

    void onLoadScriptError(Throwable e);
}
