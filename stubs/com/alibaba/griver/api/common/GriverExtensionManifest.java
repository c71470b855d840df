// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// What the host registers for a container extension: the extension point and its implementation.
package com.alibaba.griver.api.common;

public class GriverExtensionManifest<T extends GriverExtension> {

    private final Class<T> extensionPoint;
    private final T extension;

    public GriverExtensionManifest(Class<T> extensionPoint, T extension) {
        this.extensionPoint = extensionPoint;
        this.extension = extension;
    }

    public Class<T> getExtensionPoint() {
        return extensionPoint;
    }

    public T getExtension() {
        return extension;
    }
}
