// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Extension point that loads a mini-app's resources.
package com.alibaba.ariver.engine.api.resources;

import com.alibaba.ariver.engine.api.extensions.resources.model.ResourceLoadContext;
import com.alibaba.ariver.kernel.api.extension.Extension;

public interface ResourceLoadPoint extends Extension {

    Resource load(ResourceLoadContext context);
}
