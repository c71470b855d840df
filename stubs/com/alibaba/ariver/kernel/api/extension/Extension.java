// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Marker of everything the container registers as an extension.
package com.alibaba.ariver.kernel.api.extension;

public interface Extension {

    /** Called when the container has made this extension. */
    default void onInitialized() {
    }

    /** Called when the container lets this extension go. */
    default void onFinalized() {
    }
}
